package type.managers;

import type.classes.Information.Info;

public class StockistManager
{
    /**
     * This method retrieves general information about a stockist and define an algorithm
     * to check it's correctness. The algorithm works by exploiting the control variable
     * that cycles the phone number to see if it is composed of 10 digits; a character
     * that is not a digit pushes the control variable past the length of the number.
     * 
     * @param nominative the name of the stockist
     * @param address the address of the stockist
     * @param phoneNumber the number of the stockist
     * @return an Information that will be interpreted after
     */
    public Info checkAddStockistFields(String nominative, String address, String phoneNumber)
    {
        // The stockist is checked in order nominative, phone number, address; the address is
        // tested only after the phone passes.
        Info result;
        if (nominative == null || nominative.length() == 0)
        {
            result = Info.WRONG_NOMINATIVE;
        }
        else if (phoneNumber == null || phoneNumber.length() != 10)
        {
            result = Info.WRONG_PHONENUMBER;
        }
        else
        {
            int control = 0;
            for (control = 0; control < phoneNumber.length(); control++)
            {
                char currentLetter = phoneNumber.charAt(control);
                switch (currentLetter)
                {
                    case '0':
                    case '1':
                    case '2':
                    case '3':
                    case '4':
                    case '5':
                    case '6':
                    case '7':
                    case '8':
                    case '9':
                        break;
                    // Ends the scan early: control becomes length + 2 after the loop increment, so
                    // the test below fails and the number is rejected.
                    default: control = phoneNumber.length() + 1;
                        break;
                }
            }
            if (control <= phoneNumber.length())
            {
                // Only null or empty is rejected; an address of blanks passes.
                if (address == null || address.length() <= 0)
                {
                    result = Info.WRONG_ADDRESS;
                }
                else
                {
                    result = Info.SUCCEEDED;
                }
            }
            else
            {
                result = Info.WRONG_PHONENUMBER;
            }
        }
        return result;
    }

}
