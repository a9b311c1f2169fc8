package type.managers;

import type.classes.Information.Info;

public class ManufacturerManager
{
    /**
     * This method retrieves general informations about a manufacturer and excute
     * some logic operations to see if they are correct.
     * 
     * @param name the name of the manufacturer
     * @param city the city of the manufacturer
     * @return an information
     */
    public Info checkAddManufacturerFields(String name, String city)
    {
        Info result;
        if (name == null || name.length() == 0)
        {
            result = Info.WRONG_NOMINATIVE;
        }
        else if (city == null || city.length() == 0)
        {
            result = Info.WRONG_CITY_1;
        }
        else
        {
            result = Info.SUCCEEDED;
        }
        return result;
    }

}
