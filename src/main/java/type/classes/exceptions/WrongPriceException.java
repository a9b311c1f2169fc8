package type.classes.exceptions;

/**
 * This class extends exceptions to instantiate
 * wrong price exceptions.
 * 
 */
public class WrongPriceException extends Exception
{
    private static final long serialVersionUID = -1204265329745852989L;


    /**
     * Returns a fixed text; it is used only for the warning logged when the price cannot be
     * parsed.
     */
    public String messageToShow()
    {
        return "Something wrong occurred inserting the price";
    }

}
