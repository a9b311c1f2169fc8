package type.managers.utils;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ShiftsManagement
{
    /**
     * Static state shared by every instance, so concurrent calls to defineShift interfere.
     */
    private static String[] file;
    private static int index;

    /**
     * This method aim is to discover who are the right employee
     * and who is its secondary according to three constraints:
     * the day of the week, the hour and the meridien (AM or PM).
     * 
     * 
     * @return the two employees of the current shift
     * @throws IOException the exception thrown by reading lines
     * @see FilesManagement 
     */
    public String[] defineShift() throws IOException
    {
        DateFormat dateFormat = new SimpleDateFormat("hh:mm:ss a", Locale.ENGLISH);  
        Date date = new Date();
        String time = dateFormat.format(date);
        Calendar clndr = Calendar.getInstance();
        int dayOfWeek = clndr.get(Calendar.DAY_OF_WEEK);
        // "hh:mm:ss a" gives a 12-hour clock, so hour is 1 to 12 and the meridien starts at offset
        // 9, as in "09:15:00 PM". The format is English in any locale, so the meridien is "AM" or
        // "PM".
        int hour = Integer.parseInt(time.substring(0,2));
        String meridien = time.substring(9);
        file = new FilesManagement().readingLines("res/nominatives/employees.txt");
        String[] result = null;
        // DAY_OF_WEEK is 1 for Sunday to 7 for Saturday; each day starts one line earlier in the
        // rotation, wrapping from 0 to 6.
        switch (dayOfWeek)
        {
            case 1 : index = 0; 
                result = computeShift(hour, meridien);
                break;
            case 2 : 
                index = 6; 
                result = computeShift(hour, meridien);
                break;
            case 3 : 
                index = 5;
                result = computeShift(hour, meridien);
                break;
            case 4 : 
                index = 4; 
                result = computeShift(hour, meridien);
                break;
            case 5 : 
                index = 3; 
                result = computeShift(hour, meridien);
                break;
            case 6 : 
                index = 2; 
                result = computeShift(hour, meridien);
                break;
            case 7 : 
                index = 1; 
                result = computeShift(hour, meridien);
                break;
            default : result = null;
        }
        return result;
    }
    
    /**
     * This method aim is to check if the hour falls into the range.
     * 
     * @param hour the hour
     * @param range the range of the meridien period
     * @return true if it is in it, false if not
     */
    private boolean isInRange (int hour, int[] range)
    {
        boolean result = false;
        for (int i = 0; i < range.length; i++)
        {
            if (hour == range[i])
            {
                result = true;
            }
        }
        return result;
    }
    
    /**
     * This method aim is to compute the turnovers according to the
     * current time and pick up the two right employees.
     * 
     * @param hour the hour
     * @param meridien the meridien part ("AM" or "PM")
     * @return a vector with two elements, empty if no period matches
     * @throws IOException the exception thrown by reading lines
     */
    private String[] computeShift(int hour, String meridien) throws IOException
    {
        String[] workingEmployees = new String[2];
        // Each checked period that does not match moves the index on by two, so later periods pick
        // employees further along the list.
        workingEmployees = checkTime(hour,new int[] {7,8,9,10,11},meridien,"AM");
        if (workingEmployees[1] != null)
        {
            return workingEmployees;
        }
        else
        {
            // Covers 12 PM to 5 PM; a 12 AM or 1 to 6 AM time matches no period and the last array
            // is returned with both entries null.
            workingEmployees = checkTime(hour,new int[] {12,1,2,3,4,5},meridien,"PM");
            if (workingEmployees[1] != null)
            {
                return workingEmployees;
            }
            else
            {
                return checkTime (hour, new int[] {6,7,8,9,10,11}, meridien, "PM");
            }
        }
    }
    
    /**
     * This method aim is to check if the current meridien part of the day
     * is the same of some checking string and if the hour in in the range.
     * 
     * @param hour the hour
     * @param range range of the meridien period
     * @param meridien the meridien part
     * @param check the checking string
     * @return an employees vector
     */
    private String[] checkTime(int hour, int[] range, String meridien, String check)
    {
        String[] employees = new String[2];
        if (isInRange(hour, range) && (meridien.equals(check)))
        {
            employees[0] = file[index];
            index = incrementAndCheck (index);
            // The second employee is the one after the first, wrapping from 6 back to 0.
            employees[1] = file[index];
        }
        else 
        {
            index = incrementAndCheck (index);
            index = incrementAndCheck (index);
        }
        return employees;
    }
    
    /**
     * This method aim is to ensure circularity on the file.
     * 
     * @param indx the current index
     * @return the next
     */
    private int incrementAndCheck(int indx)
    {
        indx++;
        indx = ensureCircularity(indx);
        return indx;
    }
    
    /**
     * This method aim is to ensure circularity of the index,
     * in case its value is the last of the file: in this case
     * it is sent to zero.
     * 
     * @param index the index that needs to be checked
     * @return the checked index
     */
    private int ensureCircularity(int index)
    {
        // Wraps after 6, so the file must hold at least 7 lines or reading it throws
        // ArrayIndexOutOfBoundsException.
        if (index > 6)
        {
            index = 0;
        }
        return index;
    }

}
