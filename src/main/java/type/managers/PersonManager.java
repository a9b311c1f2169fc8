package type.managers;

import java.util.Date;

import type.classes.Information.Info;

public class PersonManager
{
    /**
     * This method retrieves general information about a person and define an algorithm
     * to check its correctness. The algorithm works by exploiting the control variable
     * that cycles the phone number to see if it is composed of 10 digits; a character
     * that is not a digit pushes the control variable past the length of the number.
     * 
     * @param name the name of the person
     * @param surname the surname of the person
     * @param phoneNumber the number of the person
     * @param birthday the birthday of the person
     * @return an Information that will be interpreted after
     */
    public Info checkAddPersonFields(String name, String surname, String phoneNumber, Date birthday)
    {
        Info result;
        if (name == null || name.length() == 0)
        {
            result = Info.WRONG_NAME;
        }
        else if (surname == null || surname.length() == 0)
        {
            result = Info.WRONG_SURNAME;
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
                    // Setting control to length + 1 ends the loop; the loop increment then makes
                    // it length + 2, still above length, which marks the number as invalid.
                    default: control = phoneNumber.length() + 1;
                        break;
                }
            }
            // After a full scan of digits control equals the length, 10, so only an all-digit
            // number passes.
            if (control <= phoneNumber.length())
            {
                // A birthday at or after the current instant is rejected, so a birthday of today
                // at midnight is still accepted.
                if (birthday == null || birthday.getTime() >= new Date().getTime())
                {
                    result = Info.WRONG_BIRTHDAY;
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
