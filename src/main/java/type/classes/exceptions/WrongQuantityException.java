package type.classes.exceptions;

/**
 * This class extends exceptions to instantiate
 * wrong quantity exceptions.
 * 
 */
public class WrongQuantityException extends Exception
{
    private static final long serialVersionUID = -1456907326621244261L;


    /**
     * Returns a fixed text; it is used only for the warning logged when the quantity cannot be
     * parsed.
     */
    public String messageToShow()
    {
        return "Something wrong occurred inserting the quantity";
    }

}
