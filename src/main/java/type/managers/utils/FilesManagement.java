package type.managers.utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import type.classes.Information;
import type.classes.exceptions.InOutManagementException;

/**
 * This class represents a manager of the files, on which the whole system
 * its actually based on. 
 * 
 *
 */
public class FilesManagement
{

    /**
     * This method allows to read all the lines at once from an input file.
     * It uses a BufferedReader created from a FileReader.
     * 
     * @param pathFile the path of the file that has to be read
     * @return an array containing all the readed lines
     * @throws IOException thrown when an I/O error occurs
     */
    public String[] readingLines(String pathFile) throws IOException
    {
            // The reader is opened before the try, so a missing file throws FileNotFoundException
            // to the caller rather than reaching the catch below.
            BufferedReader br = new BufferedReader(new
                    FileReader(pathFile));
            List<String> lines = new ArrayList<>();
            String line = null;
    
            try
            {
                while ((line = br.readLine()) != null) 
                {
                    lines.add(line);
                }
                // The reader is closed only when reading finishes without error; an IOException
                // mid-read leaves it open.
                br.close();
            }
            catch (FileNotFoundException notFound)
            {
                System.err.println(new StringBuilder().append("File ").append(pathFile).append(" wasn't found.").toString());
            }
            // Lines come back in file order, blank lines included; an empty file gives an empty
            // array.
            return lines.toArray(new String[0]);
    }
    
    /**
     * This method aim is to check the absence of a new entry from inputting
     * twice. It exploits an HashSet, which doesn't allow the insertion of an
     * item twice and returns true when the item wasn't present.
     * 
     * @param newItem the item to insert
     * @param path the file
     * @return true if the item is absent, false if it is contained or the file can't be read
     */
    public boolean isItemAbsent (String newItem, String path)
    {
        try
        {
            // Each call re-reads the whole file, so a lookup against a file with n lines costs a
            // full read.
            Set<String> items = new HashSet<>(Arrays.asList(readingLines(path)));
            // Lines are compared whole and exactly, so leading or trailing spaces make two names
            // differ.
            return items.add(newItem);
        }
        catch (IOException e)
        {
            Logger.getLogger("").log(Level.WARNING, new InOutManagementException().messageToShow());
            // An unreadable file counts as the item being present, so callers will refuse the
            // insert.
            return false;
        }
    }
    
    /**
     * This method aim is to update the appropriate instrument when a customer buy that
     * instrument. A flag is set once the first line of a record that is the instrument is reached;
     * from then on a counter is incremented for every row. The second row is replaced
     * by the new price, if it isn't zero; the sixth row holds the quantity, which is
     * updated by adding the new quantity, if the sum isn't negative. Every line is
     * written on a temporary file. In the end we erase the old file and rename the new one.
     * 
     * @param pathInstrument the path of the general file with the instruments 
     * @param instrument the name of the instrument
     * @param newQuantity the quantity to add to the instrument
     * @param newPrice the new price of the instrument
     * @return false if the quantity couldn't be updated, true otherwise
     */
    public boolean updateFile(String pathInstrument, String instrument, int newQuantity, int newPrice)
    {
        // The temporary file name is relative to the working directory and shared by every rewrite
        // method, so two rewrites must not run at the same time.
        String temporaryFile = "copy.txt";
        int count = 0;
        int lines = 0;
        boolean success = true;
        boolean found = false;
        boolean flag = false;
        try (BufferedReader bufrRdr = new BufferedReader(new FileReader(pathInstrument));
                BufferedWriter bufrWrt = new BufferedWriter(new FileWriter(temporaryFile)))
        {
            String line;
    
            while ((line = bufrRdr.readLine()) != null) 
            {
                // Only a record's first line that is the name starts the count, so a name that is
                // part of another, or that stands in another record's field, doesn't.
                if (lines++ % 6 == 0 && line.equals(instrument))
                {
                    flag = true;
                    found = true;
                }
                if (flag)
                {
                    count++;
                }
                // With the name line counted as 1, count 2 is the price line; a price of 0 leaves
                // it unchanged.
                if (flag && count == 2 && newPrice != 0)
                {
                    line = line.replace(line, new StringBuilder().append(newPrice).toString());
                }
                // Count 6 is the quantity line, the sixth field written by instrumentSetUp; the
                // flag and count reset so the next record is matched afresh.
                if (flag && count > 5)
                {
                    if (checkQuantity(line, newQuantity))
                    {
                        // Example: stored 5 and newQuantity -2 writes 3; a result below 0 is never
                        // written.
                        line = line.replace(line, Integer.toString(newQuantity + Integer.parseInt(line)));
                    }
                    else
                    {
                        success = false;
                    }
                    flag = false;
                    count = 0;
                }   
                // Every line gets "\n", so a file without a trailing newline gains one after the
                // rewrite.
                bufrWrt.write(new StringBuilder().append(line).append("\n").toString());
            }
            bufrRdr.close();
            bufrWrt.close();
    
        }
        catch (Exception e)
        {
            Logger.getLogger("").log(Level.WARNING, "Something wrong occurred updating the file");
            // The original is kept whole: the partial copy is dropped and the update fails.
            new File (temporaryFile).delete();
            return false;
        }
        File original = new File (pathInstrument);
        original.delete();
        File newFile = new File (temporaryFile);
        newFile.renameTo(original);
        // An instrument that isn't stored has no quantity updated.
        return success && found;
    }
    
    /**
     * This method aim is to update the employee or customers name or surname. The factor parameter
     * determine how many rows the method has to go ahead in the file, as the file is structured
     * like rows of repeated fields (i.e.: name, surname, phone number, birthday). As the 
     * buffered reader streams each line, we increment a counter every time.
     * Once reached the appropriate rows, we can start filling them with the method's parameters.
     * 
     * The lines are written on a temporary file, which then replaces the original one.
     *  
     * @param pathFile the general file with all the data
     * @param factor the strategical variable to identify the proper rows
     * @param name the new name of the employee or customer
     * @param surname the new surname of the employee or customer
     * @param phoneNumber the phone number of the employee or customer
     * @param day1 the first segment of the employee or customer's birthday
     * @param day2 the second segment of the employee or customer's birthday
     * @param day3 the third segment of the employee or customer's birthday
     * @throws IOException thrown when the file can't be rewritten, which is then left as it was
     */
    public void updateFile(String pathFile, int factor, String name, String surname, String phoneNumber, String day1, String day2, String day3) throws IOException
    {
        String temporaryFile = "copy.txt";
        // computeFactor turns a position into the starting line: position 2 gives line 6, and each
        // further position adds 5 lines.
        factor = computeFactor(factor);
        int count = 0;
        try (BufferedReader bfrdRdr = new BufferedReader(new FileReader(pathFile));
                BufferedWriter bfrdWrt = new BufferedWriter(new FileWriter(temporaryFile)))
        {
            String line;
    
            while ((line = bfrdRdr.readLine()) != null) 
            {
                count++;
                // An unknown position gives factor 0; count starts at 1, so no line matches and
                // the file is only copied.
                if (count == factor)
                {
                    line = line.replace(line, name);
                }
                if (count == factor + 1)
                {
                    line = line.replace(line, surname);
                }
                if (count == factor + 2)
                {
                    line = line.replace(line, phoneNumber);
                }
                if (count == factor + 3)
                {
                    // The birthday is stored as the three parts joined by "-", the same layout
                    // personSetUp writes.
                    line = line.replace(line, new StringBuilder().append(day1).append("-").append(day2).append("-").append(day3).toString());
                }
                bfrdWrt.write(new StringBuilder().append(line).append("\n").toString());
            }
            bfrdRdr.close();
            bfrdWrt.close();
    
        }
        catch (Exception e) 
        {
            Logger.getLogger("").log(Level.WARNING, "Something's wrong happened");
            new File (temporaryFile).delete();
            throw e;
        }
        File original = new File (pathFile);
        original.delete();
        File newFile = new File (temporaryFile);
        newFile.renameTo(original);
    }
    
    /**
     * This method aims is to set up a new employee or customer, by modifying the appropiate files.
     * Firstly, we set up the general file with all data (names, surnames, phone numbers, birthdays).
     * Then we try to handle the nominatives file, which require less fields.
     * All the report work much like in each of the other methods in this class.
     * 
     * @param kindOfPerson the kind of the person (employee or customer)
     * @param day the first segment of the person's birthday
     * @param month the second segment of the person's birthday
     * @param year the third segment of the person's birthday
     * @param pathA the general file with all data stored
     * @param pathB the nominatives file with just names and surnames
     * @param name the name of the customer or employee
     * @param surname the surname of the customer or employee
     * @param phone the phone number of the customer of employee
     * @param popUpTitle the title of the popUp, which differs by the nature of this method (employee, customer)
     */
    public void personSetUp(String kindOfPerson, int day, int month, int year, String pathA, String pathB, String name, String surname, String phone, String popUpTitle)
    {
        try
        {
            Writer itemOutput = new BufferedWriter(new FileWriter(pathA, true));
            // Each record starts with two newlines, so records are split by a blank line; five
            // lines per record match the step of 5 in computeFactor.
            itemOutput.append(new StringBuilder().append("\n\n").append(name).append("\n").append(surname).append("\n").append(phone).append("\n").append(day).append("-").append(month).append("-").append(year).toString());
            itemOutput.close();
            
            Writer nominativeOutput = new BufferedWriter(new FileWriter(pathB, true));
            nominativeOutput.append(new StringBuilder().append("\n").append(name).append(" ").append(surname).toString());
            nominativeOutput.close();
            reportSuccess(kindOfPerson, popUpTitle);
        }
        catch (IOException outputException)
        {
            Logger.getLogger("").log(Level.WARNING, new InOutManagementException().messageToShow());
            JOptionPane.showMessageDialog(null, new InOutManagementException().messageToShow(), popUpTitle, JOptionPane.WARNING_MESSAGE);
        }
    }
    
    /**
     * This method aim is to append a new city to the cities file.
     * 
     * @param file the cities file
     * @param city the name of the new city
     * @param popUpTitle the title of the popUp to construct
     */
    public void citySetUp (String file, String city, String popUpTitle)
    {
        try
        {
            Writer nominativeOutput = new BufferedWriter(new FileWriter(file, true));
            nominativeOutput.append(new StringBuilder().append("\n").append(city).toString());
            nominativeOutput.close();
            reportSuccess("city", popUpTitle);
        }
        catch (IOException outputException)
        {
            Logger.getLogger("").log(Level.WARNING, new InOutManagementException().messageToShow());
            JOptionPane.showMessageDialog(null, new InOutManagementException().messageToShow(), popUpTitle, JOptionPane.WARNING_MESSAGE);
        }
    }
    
    /**
     * This method aims is to set up a new instruments, by modifying the appropiate files.
     * Firstly, we set up the general file with all data (names, price, manufacturers,
     * stockists, typologies, quantities). Then we try to handle the nominatives file, 
     * which require less fields. All the report work much like in each of the other 
     * methods in this class.
     * 
     * @param pathA the general file with all data stored
     * @param pathB the nominatives file with just names
     * @param instrument the name of the instrument
     * @param price the price of the instrument
     * @param manufacturer the manufacturer that produces the instrument
     * @param stockist the stockist that has the instrument
     * @param typology the typology of the instrument
     * @param quantity the quantity of the instrument
     * @param popUpTitle the title of the popUp, which differs by the nature of this method
     */
    public void instrumentSetUp(String pathA, String pathB, String instrument, String price, String manufacturer, String stockist, String typology, String quantity, String popUpTitle)
    {
        try
        {
            Writer instrumentOutput = new BufferedWriter(new FileWriter(pathA, true));
            // The record ends in a newline, so the next one starts on a line of its own;
            // updateFile depends on these six fields in this order.
            instrumentOutput.append(new StringBuilder().append(instrument).append("\n").append(price).append("\n").append(manufacturer).append("\n").append(stockist).append("\n").append(typology).append("\n").append(quantity).append("\n").toString());
            instrumentOutput.close();
            
            Writer nominativeOutput = new BufferedWriter(new FileWriter(pathB, true));
            nominativeOutput.append(new StringBuilder().append("\n").append(instrument).toString());
            nominativeOutput.close();
            reportSuccess("instrument", popUpTitle);
        }
        catch (IOException outputException)
        {
            Logger.getLogger("").log(Level.WARNING, new InOutManagementException().messageToShow());
            JOptionPane.showMessageDialog(null, new InOutManagementException().messageToShow(), popUpTitle, JOptionPane.WARNING_MESSAGE);
        }
    }
    
    /**
     * This method aims is to set up a new manufacturer, by modifying the appropiate files.
     * Firstly, we set up the general file with all data (names, cities). Then we try to handle 
     * the nominatives file, which require less fields. All the report work much like in each 
     * of the other methods in this class.
     * 
     * @param pathA the general file with all data stored
     * @param pathB the nominatives file with just names
     * @param manufacturer the new manufacturer's name
     * @param city the city of the manufacturer
     * @param popUpTitle the title of the popUp, which differs by the nature of this method
     */
    public void manufacturerSetUp (String pathA, String pathB, String manufacturer, String city, String popUpTitle)
    {
        try
        {
            Writer nominativeOutput = new BufferedWriter(new FileWriter(pathA, true));
            nominativeOutput.append(new StringBuilder().append("\n").append("\n").append(manufacturer).append("\n").append(city).toString());
            nominativeOutput.close();
            
            Writer manufacturerOutput = new BufferedWriter(new FileWriter(pathB, true));
            manufacturerOutput.append(new StringBuilder().append("\n").append(manufacturer).toString());
            manufacturerOutput.close();
            reportSuccess("manufacturer", popUpTitle);
        }
        catch (IOException outputException)
        {
            Logger.getLogger("").log(Level.WARNING, new InOutManagementException().messageToShow());
            JOptionPane.showMessageDialog(null, new InOutManagementException().messageToShow(), popUpTitle, JOptionPane.WARNING_MESSAGE);
        }
    }
    
    /**
     * This method aim is to complete the set up a new selling. In this cases it String Builder must
     * handle a date, which has been formatted into a certain style.
     * 
     * @param pathA the general file with all data stored
     * @param pathB the nominatives file with just names
     * @param instrument the instrument sold
     * @param customer the customer who bought the instrument
     * @param employee the employee who sold the instrument
     * @param quantity the quantity sold
     * @param popUpTitle the title of the popUp, which differs by the nature of this method
     */
    public void sellingSetUp(String pathA, String pathB, String instrument, String customer, String employee, String quantity, String popUpTitle)
    {
        // SHORT Italian style with the system zone, so the stored date depends on the machine's
        // time zone.
        final DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)
                .withLocale(Locale.ITALY)
                .withZone(ZoneId.systemDefault());
        final Instant instant = Instant.now();
        final String output = formatter.format(instant);
        try
        {
            Writer sellingoutput = new BufferedWriter(new FileWriter(pathA, true));
            // Unlike the other records, the blank separator lines follow the record instead of
            // coming before it.
            sellingoutput.append(new StringBuilder().append(instrument).append("\n").append(customer).append("\n").append(employee).append("\n").append(quantity).append("\n").append(output).append("\n").append("\n").toString());
            sellingoutput.close();
            
            Writer nominativeOutput = new BufferedWriter(new FileWriter(pathB, true));
            nominativeOutput.append(new StringBuilder().append("\n").append(instrument).toString());
            nominativeOutput.close();
            reportSuccess("selling", popUpTitle);
        }
        catch (IOException outputException)
        {
            Logger.getLogger("").log(Level.WARNING, new InOutManagementException().messageToShow());
            JOptionPane.showMessageDialog(null, new InOutManagementException().messageToShow(), popUpTitle, JOptionPane.WARNING_MESSAGE);
        }
    }
    
    /**
     * This method aims is to set up a new stockist, by modifying the appropiate files.
     * Firstly, we set up the general file with all data (names, addresses, phone numbers,
     * cities). Then we try to handle the nominatives file, which require less fields. 
     * All the report work much like in each of the other methods in this class.
     * 
     * @param pathA the general file with all data stored
     * @param pathB the nominatives file with just names
     * @param stockist the stockist's name
     * @param address the address of the stockist
     * @param phoneNumber the phone number of the stockist
     * @param city the city of the stockist
     * @param popUpTitle the title of the popUp, which differs by the nature of this method
     */
    public void stockistSetUp(String pathA, String pathB, String stockist, String address, String phoneNumber, String city, String popUpTitle)
    {
        try
        {
            Writer stockistOutput = new BufferedWriter(new FileWriter(pathA, true));
            // Both writers are opened first, so a failure opening pathB means nothing is written
            // to either file.
            Writer nominativeOutput = new BufferedWriter(new FileWriter(pathB, true));
            stockistOutput.append(new StringBuilder().append("\n").append("\n").append(stockist).append("\n").append(address).append("\n").append(phoneNumber).append("\n").append(city).toString());
            stockistOutput.close();
            nominativeOutput.append(new StringBuilder().append("\n").append(stockist).toString());
            nominativeOutput.close();
            reportSuccess("stockist", popUpTitle);
        }
        catch (IOException outputException)
        {
            Logger.getLogger("").log(Level.WARNING, new InOutManagementException().messageToShow());
            JOptionPane.showMessageDialog(null, new InOutManagementException().messageToShow(), popUpTitle, JOptionPane.WARNING_MESSAGE);
        }
    }
    
    /**
     * This method aim is to report the success of a set up.
     * 
     * @param item the kind of set up, which change by the calling method
     * @param popUpTitle the title of the pop up
     */
    private void reportSuccess(String item, String popUpTitle)
    {
        // The dialog has no parent component and blocks the calling thread until it is dismissed.
        JOptionPane.showMessageDialog(null, new StringBuilder().append("The ").append(item).append(" was correctly added. ")
                .append(new Information().messageToShow(Information.Info.BACK_TO_HOME)).toString(), popUpTitle, JOptionPane.INFORMATION_MESSAGE);
    }
    
    /**
     * This method aim is to find
     * out if the sum between the number inserted
     * by the GUI and the digit founded by the In/Out
     * is negative. In this case, we return false, as we
     * cannot write negative numbers according to our rules.
     * 
     * @param line the line founded by the buffered reader
     * @param quantity the quantity to compare
     * @return true if the sum isn't negative
     */
    public boolean checkQuantity (String line, int quantity)
    {
        boolean result;
        // Throws NumberFormatException if the line is not an integer; updateFile catches it and
        // keeps the file as it was.
        line = line.replace(line, Integer.toString(quantity + Integer.parseInt(line)));
        // Greater than -1 means zero is allowed: stored 3 plus -3 gives 0 and passes.
        if (Integer.parseInt(line) > -1)
        {
            result = true;
        }
        else
        {
            result = false;
        }
        return result;
    }
    
    /**
     * This method aim is to get the price of the instrument,
     * found on the line following its name.
     * 
     * @param instrument the inserted instrument from GUI
     * @param pathFile the file with the instruments
     * @return the price of that instrument
     * @throws IOException
     */
    public int getPrice(String instrument, String pathFile) throws IOException
    {
        String[] instruments = readingLines(pathFile);
        int result = 0;
        int lines = 0;
        boolean flag = false;
        for (String line : instruments)
        {
            // Matching is exact equality on a record's first line here, as in updateFile; the
            // price is the line right after the name.
            if (lines++ % 6 == 0 && line.equals(instrument))
            {
                flag = true;
            }
            else if (flag)
            {
                // Returns 0 when the instrument is not found or is the last line; a non-numeric
                // next line throws.
                result = Integer.parseInt(line);
                break;
            }
        }
        return result;
    }
    
    /**
     * This method aim is to substitute a currently reading employee.
     * It exploits the buffered reader which streams from the initial
     * file, and at the same time uses a buffered writer to 
     * create a temporary file that is gradually filled; the temporary
     * file then replaces the original one.
     * 
     * @param pathFile the file with the reading employee
     * @param lastReadingEmployee the reading employee
     * @param newEmployee the new employee
     * @throws IOException thrown when the file can't be rewritten, which is then left as it was
     */
    public void replaceEmployee(String pathFile, String lastReadingEmployee, String newEmployee) throws IOException
    {
        String temporaryFile = "copy.txt";
    
        try (BufferedReader br = new BufferedReader(new FileReader(pathFile));
                BufferedWriter bw = new BufferedWriter(new FileWriter(temporaryFile)))
        {
            String line;
    
            while ((line = br.readLine()) != null) 
            {
                // Substring match, so every line containing the old name is replaced whole.
                if (line.contains(lastReadingEmployee))
                {
                    line = line.replace(line, newEmployee);
                }
                bw.write(new StringBuilder().append(line).append("\n").toString());
            }
            br.close();
            bw.close();
    
        }
        catch (Exception e)
        {
            Logger.getLogger("").log(Level.WARNING, "Something wrong happened trying to replacing the employee");
            new File (temporaryFile).delete();
            throw e;
        }
        File original = new File (pathFile);
        original.delete();
        File newFile = new File (temporaryFile);
        newFile.renameTo(original);
        reportSuccess("employee", "New employee");
    }
    
    /**
     * This method maps the position of a person to its first row in the general file.
     * 
     * @param factor the position of the person
     * @return the first row of that person, 0 if the position is unknown
     */
    private int computeFactor(int factor)
    {
        int result = 0;
        switch (factor)
        {
            // Position 1 maps to line 1; positions 2 to 7 map to 1 + 5 × (position − 1).
            case 1 : result = factor; 
                break;
            case 2 : result = 6; 
                break;
            case 3 : result = 11; 
                break;
            case 4 : result = 16; 
                break;
            case 5 : result = 21; 
                break;
            case 6 : result = 26; 
                break;
            case 7 : result = 31; 
                break;
            default : result = 0;
        }
        return result;
    }
}
