package type.managers.utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import type.classes.exceptions.InOutManagementException;

/**
 * This class represents a manager of all the users (employees and customers) etc.
 * 
 *
 */
public class UsersManagement
{
    /**
     * This method aim is to pick up the names of the customers
     * that are also present in the query file.
     * 
     * @param file the files manager used to read the files
     * @param pathCustomer the path of the customer's nominatives file
     * @param pathCustomerOut the path of the file to look the customers up in
     * @return a list of the customers found in both files
     */
    public List<String> actualCustomers(FilesManagement file, String pathCustomer, String pathCustomerOut)
    {
        List<String> showingCustomers = new ArrayList<>();
        try
        {
            for (String name : file.readingLines(pathCustomer))
            {
                // A name counts as present when readable and found in pathCustomerOut; an
                // unreadable query file makes every customer appear, since isItemAbsent then
                // returns false.
                if (!(file.isItemAbsent(name, pathCustomerOut)))
                {
                    showingCustomers.add(name);
                }
            }
        }
        catch (IOException e)
        {
            Logger.getLogger("").log(Level.WARNING, new InOutManagementException().messageToShow());
        }
        return showingCustomers;
    }
}
