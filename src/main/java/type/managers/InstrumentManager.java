package type.managers;

import java.util.logging.Level;
import java.util.logging.Logger;

import type.classes.Information.Info;
import type.classes.exceptions.WrongPriceException;
import type.classes.exceptions.WrongQuantityException;

public class InstrumentManager
{
    /**
     * This method retrieves general information about an instrument and excute
     * some logic operations to see if they are correct.
     * 
     * @param name the name of the instrument
     * @param price the price of the instrument
     * @param typology the typology of the instrument
     * @param quantity the quantity of the instrument
     * @return an information
     */
    public Info checkAddInstrumentFields(String name, String price, String typology, String quantity)
    {
        Info result;
        // Checks run in order name, typology, price, quantity, and only the first failure is
        // reported.
        if (name == null || name.length() == 0)
        {
            result = Info.WRONG_NAME;
        }
        else if (typology == null || typology.length() == 0)
        {
            // An empty typology is reported as WRONG_SURNAME, so callers must read that value as a
            // typology error here.
            result = Info.WRONG_SURNAME;
        }
        else if (price == null || price.length() == 0)
        {
            result = Info.WRONG_PRICE;
        }
        else 
        {
            try
            {
                Integer.parseInt(price);
                // Zero and negative prices are rejected; a non-numeric or out-of-int-range price
                // such as "12.5" throws and lands in the outer catch.
                if (Integer.parseInt(price) > 0)
                {
                        // This repeats the price test, which is already known to be non-empty
                        // here, so a null or empty quantity is caught only by the parse below.
                        if (price == null || price.length() == 0)
                        {
                           result = Info.WRONG_QUANTITY;
                        }
                        else
                        {
                            try
                            {
                                Integer.parseInt(quantity);
                                // Quantity must parse as an int and be at least 1; "0" gives
                                // WRONG_QUANTITY.
                                if (Integer.parseInt(quantity) > 0)
                                {
                                    result = Info.SUCCEEDED;
                                }
                                else
                                {
                                    result = Info.WRONG_QUANTITY;
                                }
                            }
                            catch (Exception e)
                            {
                                Logger.getLogger("").log(Level.WARNING, new WrongQuantityException ().messageToShow());
                                result = Info.WRONG_QUANTITY;
                            }
                    }
                }
                else
                {
                    result = Info.WRONG_PRICE;
                }
            }
            catch (Exception e)
            {
                Logger.getLogger("").log(Level.WARNING, new WrongPriceException().messageToShow());
                result = Info.WRONG_PRICE;
            }
        }
        return result;
    }

}
