/*
 * Checks the field validation that the insertion forms rely on. Each check returns one Info value,
 * and the cases show the order of the checks. A later field is reported only when every earlier
 * one passes, and SUCCEEDED comes back only when all pass.
 */
package type.managers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Date;

import org.junit.jupiter.api.Test;

import type.classes.Information.Info;

/**
 * The field checks the insertion forms rest on: the first failing field wins.
 */
class ManagersTest
{
/**
 * The epoch start is a birthday safely in the past.
 */
private static final Date PAST = new Date(0);

@Test
void personCheck()
{
	PersonManager persons = new PersonManager();
	assertEquals(Info.WRONG_NAME, persons.checkAddPersonFields("", "", "12", null));
	assertEquals(Info.WRONG_SURNAME, persons.checkAddPersonFields("Anna", "", "12", null));
	// Nine digits fail even with a valid birthday, so the phone number must be exactly ten digits.
	assertEquals(Info.WRONG_PHONENUMBER, persons.checkAddPersonFields("Anna", "Rossi", "333123456", PAST));
	assertEquals(Info.WRONG_PHONENUMBER, persons.checkAddPersonFields("Anna", "Rossi", "33312345x7", null));
	// A missing birthday fails once name, surname and phone pass.
	assertEquals(Info.WRONG_BIRTHDAY, persons.checkAddPersonFields("Anna", "Rossi", "3331234567", null));
	// 86400000 milliseconds is one day, so a birthday of tomorrow is refused.
	assertEquals(Info.WRONG_BIRTHDAY, persons.checkAddPersonFields("Anna", "Rossi", "3331234567", new Date(System.currentTimeMillis() + 86400000L)));
	assertEquals(Info.SUCCEEDED, persons.checkAddPersonFields("Anna", "Rossi", "3331234567", PAST));
}

@Test
void stockistCheck()
{
	StockistManager stockists = new StockistManager();
	assertEquals(Info.WRONG_NOMINATIVE, stockists.checkAddStockistFields("", "", "12"));
	// The phone is checked before the address, so an empty address is reported only once the phone
	// has ten plain digits.
	assertEquals(Info.WRONG_PHONENUMBER, stockists.checkAddStockistFields("Sound Depot", "", "011987654"));
	assertEquals(Info.WRONG_PHONENUMBER, stockists.checkAddStockistFields("Sound Depot", "", "011-987654"));
	assertEquals(Info.WRONG_ADDRESS, stockists.checkAddStockistFields("Sound Depot", "", "0119876543"));
	assertEquals(Info.SUCCEEDED, stockists.checkAddStockistFields("Sound Depot", "Corso Francia 5", "0119876543"));
}

@Test
void instrumentCheck()
{
	InstrumentManager instruments = new InstrumentManager();
	assertEquals(Info.WRONG_NAME, instruments.checkAddInstrumentFields("", "0", null, "0"));
	// A null third argument is reported as WRONG_SURNAME.
	assertEquals(Info.WRONG_SURNAME, instruments.checkAddInstrumentFields("Piano", "0", null, "0"));
	// Price is checked before quantity: an empty price is reported even though the quantity 0 is
	// also wrong.
	assertEquals(Info.WRONG_PRICE, instruments.checkAddInstrumentFields("Piano", "", "Keyboard", "0"));
	// Both 0 and 12.5 fail, so the price must be a whole number above zero.
	assertEquals(Info.WRONG_PRICE, instruments.checkAddInstrumentFields("Piano", "0", "Keyboard", "3"));
	assertEquals(Info.WRONG_PRICE, instruments.checkAddInstrumentFields("Piano", "12.5", "Keyboard", "3"));
	assertEquals(Info.WRONG_QUANTITY, instruments.checkAddInstrumentFields("Piano", "1200", "Keyboard", "0"));
	assertEquals(Info.WRONG_QUANTITY, instruments.checkAddInstrumentFields("Piano", "1200", "Keyboard", ""));
	assertEquals(Info.SUCCEEDED, instruments.checkAddInstrumentFields("Piano", "1200", "Keyboard", "3"));
}

@Test
void manufacturerCheck()
{
	ManufacturerManager manufacturers = new ManufacturerManager();
	assertEquals(Info.WRONG_NOMINATIVE, manufacturers.checkAddManufacturerFields("", "Milano"));
	// An empty city gives WRONG_CITY_1.
	assertEquals(Info.WRONG_CITY_1, manufacturers.checkAddManufacturerFields("Harmonia Works", ""));
	assertEquals(Info.SUCCEEDED, manufacturers.checkAddManufacturerFields("Harmonia Works", "Milano"));
}
}
