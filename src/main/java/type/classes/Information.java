/*
 * Maps each Info constant to the message shown to the user: messageToShow switches on the constant
 * and returns its fixed text. The class keeps no state, so one instance serves any number of
 * calls.
 */
package type.classes;

public class Information 
{
/**
 * Each of the 25 constants has its own case in messageToShow, so a constant added without a case
 * falls to the default text.
 */
public enum Info 
{WRONG_NOMINATIVE, WRONG_MANUFACTURER_IDENTIFIER_1, WRONG_MANUFACTURER_IDENTIFIER_2, WRONG_CITY_2, WRONG_EMPLOYEE_CODE, SUCCEEDED, UNEXPECTED_ERROR,
 WRONG_PHONENUMBER, WRONG_PRICE, WRONG_QUANTITY, WRONG_QUANTITY_2, WRONG_CODE, WRONG_STOCKIST_IDENTIFIER_1, WRONG_STOCKIST_IDENTIFIER_2, WRONG_INSTRUMENT_CODE, 
 WRONG_CUSTOMER_CODE, WRONG_BIRTHDAY, WRONG_CITY_1, WRONG_NAME, WRONG_ADDRESS, WRONG_SELLING, WRONG_SURNAME, ALREADY_IN, ABSENT, BACK_TO_HOME};

public Information() {}

/**
 * A null argument makes the switch throw NullPointerException, as Java does when switching on a
 * null enum.
 */
public String messageToShow(Info mainInformation) 
{
	String response = "";
	
	switch(mainInformation)
	{
	case WRONG_NOMINATIVE: response = "Nominative field wasn't correctly filled in"; break;
	case WRONG_MANUFACTURER_IDENTIFIER_1: response = "Manufacturer field wasn't correctly filled in"; break;
	case WRONG_MANUFACTURER_IDENTIFIER_2: response = "The specified manufacturer identifier is already used!"; break;
	case WRONG_CITY_2: response = "The specified city does not exist!"; break;
	case WRONG_EMPLOYEE_CODE: response = "Employee field wasn't correctly filled in"; break;
	case SUCCEEDED: response = "The operation has completed succesfully!"; break;
	case UNEXPECTED_ERROR: response = "An unexpected error occourred, please try again!"; break;
	// The phone, price and quantity texts state rules that callers check; nothing here enforces
	// them.
	case WRONG_PHONENUMBER: response = "Phone Number must be only 10 ciphres"; break;
	case WRONG_PRICE: response = "Price must be only 10 ciphres and Greater than zero"; break;
	case WRONG_QUANTITY: response = "Quantity must be only 10 ciphres and Greater than zero"; break;
	case WRONG_QUANTITY_2: response = "In the store there aren't enough instruments!"; break;
	case WRONG_CODE: response = "Identifier field wasn't correctly filled in"; break;
	case WRONG_STOCKIST_IDENTIFIER_1: response = "Please check the stockist identifier field!"; break;
	case WRONG_STOCKIST_IDENTIFIER_2: response = "The specified stockist identifier is already used!"; break;
	case WRONG_INSTRUMENT_CODE: response = "Instrument field wasn't correctly filled in"; break;
	case WRONG_CUSTOMER_CODE: response = "Customer code wasn't correctly filled in"; break;
	case WRONG_BIRTHDAY: response = "Birthday field wasn't correctly filled in"; break;
	case WRONG_CITY_1: response = "City field wasn't correctly filled in"; break;
	case WRONG_NAME: response = "Name field wasn't correctly filled in"; break;
	case WRONG_ADDRESS: response = "Address field wasn't correctly filled in"; break;
	case WRONG_SELLING: response = "A selling has alredy been done by the same cashier in the same hh:mm:ss time!"; break;
	case WRONG_SURNAME: response = "Please check the surname field!"; break;
	// These two texts begin with a space and have no subject, so they only read correctly after
	// the name of the item they refer to.
	case ALREADY_IN: response = " is already stored"; break;
	case ABSENT: response = " isn't stored yet"; break;
	case BACK_TO_HOME: response = "You'll be back at the program's home."; break;
	// Gives the same text as UNEXPECTED_ERROR for any constant without a case above.
	default: response = "An unexpected error occourred, please try again!"; break;
	}
	
	return response;
}
}
