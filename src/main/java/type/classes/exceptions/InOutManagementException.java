package type.classes.exceptions;

/**
 * This class extends Throwable to instantiate exceptions about input/output.
 * 
 */
public class InOutManagementException extends Throwable
{
    private static final long serialVersionUID = -5904085022017886399L;


    /**
     * Extends Throwable rather than Exception, so a catch of Exception will not catch it; it is
     * only ever constructed here to supply the message that is logged and shown to the user.
     */
    public String messageToShow()
    {
        return "Something wrong occurred during I/O operations";
    }

}
