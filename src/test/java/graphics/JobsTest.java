/*
 * Runs the store program end to end through its windows. Each test opens a fresh home window and
 * walks a chooser to an insertion form or a General Store view, with StoreTestBase pressing
 * buttons, filling fields and answering dialogs. It then checks the dialog's message and the text
 * files under res/. StoreTestBase copies res/ afresh before each test, so every expected file and
 * row count starts from the same seeded store, for example three cities and three instruments. The
 * I/O failure cases put a directory at copy.txt in the working directory and expect the files left
 * as they were.
 */
package graphics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;

import com.toedter.calendar.JDateChooser;

import type.classes.Customer;
import type.classes.Employee;
import type.classes.Instrument;
import type.classes.Selling;
import type.managers.utils.FilesManagement;
import type.managers.utils.UsersManagement;

/**
 * One test a job of JOBS.md, each through the windows as the program joins them.
 */
class JobsTest extends StoreTestBase
{
/**
 * The home window and the choosers reached from it share this title, so a lookup by it is repeated
 * after each press.
 */
private static final String HOME = "Music Art Store Manager";

@Test
void job1StartShowsWelcomeThenHome() throws Exception
{
	// Called directly rather than through insert, so the welcome dialog must be answered before
	// the home frame can be awaited.
	FrmMusicalInstrumentStore.main();
	assertEquals("Welcome to the Music Art Store Manager!", answer(JOptionPane.OK_OPTION));
	JFrame home = frame(HOME);
	// The home window must hold exactly these two buttons, in this order.
	assertEquals(List.of("Insert Items", "Get Information"), components(home, JButton.class).stream().map(JButton::getText).toList());
}

@Test
void job2AddCityRefusesStoredOne() throws Exception
{
	// Napoli is appended as a new last line of the city names file.
	assertEquals("The city was correctly added. You'll be back at the program's home.", submit("City", "New City", "Napoli"));
	assertEquals("Milano\nRoma\nTorino\nNapoli", read("nominatives/cities.txt"));
	// Roma is already among the seeded cities, so the refusal must leave the file exactly as it
	// was after Napoli.
	assertTrue(submit("City", "New City", "Roma").contains("is already stored"));
	assertEquals("Milano\nRoma\nTorino\nNapoli", read("nominatives/cities.txt"));
}

@Test
void job3AddManufacturerRefusesStoredOne() throws Exception
{
	// The name goes in the form's only text field and the city comes from its first combo box, so
	// submit cannot be used here.
	JFrame form = insert("Manufacturer", "New Manufacturer");
	fill(form, "Liuteria Nord");
	select(form, 0, "Roma");
	press(form, "OK");
	assertTrue(answer(JOptionPane.OK_OPTION).startsWith("The manufacturer was correctly added."));
	// The manufacturer record is the name line followed by the city line, set off from the
	// previous record by a blank line.
	assertTrue(read("general informations/manufacturers.txt").endsWith("Torino\n\nLiuteria Nord\nRoma"));
	assertTrue(read("nominatives/manufacturers.txt").endsWith("Cremona Strings\nLiuteria Nord"));

	// Harmonia Works is a seeded manufacturer, so no city needs choosing before the refusal.
	assertTrue(submit("Manufacturer", "New Manufacturer", "Harmonia Works").contains("is already stored"));
	assertTrue(read("nominatives/manufacturers.txt").endsWith("Cremona Strings\nLiuteria Nord"));
}

@Test
void job4AddStockistChecksFieldsAndRefusesStoredOne() throws Exception
{
	// 061234567 has nine digits, so the phone check fails before any duplicate check or city
	// choice.
	assertTrue(submit("Stockist", "New Stockist", "Suoni Srl", "Via Po 3", "061234567").startsWith("Phone Number must be only 10 ciphres"));
	JFrame form = insert("Stockist", "New Stockist");
	fill(form, "Suoni Srl", "Via Po 3", "0612345678");
	select(form, 0, "Roma");
	press(form, "OK");
	assertTrue(answer(JOptionPane.OK_OPTION).startsWith("The stockist was correctly added."));
	// The stockist record keeps the field order of the form: name, address, phone, then city.
	assertTrue(read("general informations/stockists.txt").endsWith("Torino\n\nSuoni Srl\nVia Po 3\n0612345678\nRoma"));
	assertTrue(read("nominatives/stockists.txt").endsWith("Sound Depot\nSuoni Srl"));

	assertTrue(submit("Stockist", "New Stockist", "Music Point", "Via Po 3", "0612345678").contains("is already stored"));
	assertTrue(read("nominatives/stockists.txt").endsWith("Sound Depot\nSuoni Srl"));
}

@Test
void job5NewInstrumentsEachGetTheirOwnRow() throws Exception
{
	// Both instruments take the same price and quantity, so only the name and the generated
	// identifier should differ between their rows.
	for (String name : new String[] {"Piano", "Violin"})
	{
		JFrame form = insert("Instrument", "New Instrument");
		fill(form, name, "1200", "3");
		select(form, 2, "Keyboard");
		press(form, "OK");
		assertTrue(answer(JOptionPane.OK_OPTION).startsWith("The instrument was correctly added."));
		frame(HOME);
	}
	JTable table = table("Instrument", "Instruments");
	// Three seeded rows plus the two new ones; the new ones take identifiers 4 and 5 in the order
	// they were added.
	assertEquals(5, table.getRowCount());
	// Only the type combo, at position 2, is set; the manufacturer and stockist columns show
	// whatever those combos held by default.
	assertEquals(List.of("4", "Piano", "1200", "Harmonia Works", "Music Point", "Keyboard", "3"), row(table, 3));
	assertEquals(List.of("5", "Violin", "1200", "Harmonia Works", "Music Point", "Keyboard", "3"), row(table, 4));
}

@Test
void job5StoredInstrumentIsRestockedAlone() throws Exception
{
	// Guitar is already stored, so the form needs no combo choices and the entry counts as a
	// restock.
	JFrame form = insert("Instrument", "New Instrument");
	fill(form, "Guitar", "480", "4");
	press(form, "OK");
	assertTrue(answer(JOptionPane.OK_OPTION).contains("Quantity updated."));
	frame(HOME);
	JTable table = table("Instrument", "Instruments");
	// The seeded Guitar quantity of 5 plus the 4 entered gives 9, while the price stays 480 and
	// Bass Guitar is untouched.
	assertEquals(List.of("1", "Guitar", "480", "Harmonia Works", "Music Point", "String", "9"), row(table, 0));
	assertEquals(List.of("2", "Bass Guitar", "700", "Cremona Strings", "Sound Depot", "String", "2"), row(table, 1));
	// A restock must not add a name, so the instrument names file still has its three seeded
	// lines.
	assertEquals(3, new FilesManagement().readingLines("res/nominatives/instruments.txt").length);

	String instruments = read("general informations/instruments.txt");
	// With a directory at copy.txt the same restock must fail with the I/O message and leave the
	// instruments file byte for byte as it was.
	Path copy = Files.createDirectory(Path.of("copy.txt"));
	try
	{
		assertEquals("Something wrong occurred during I/O operations", submit("Instrument", "New Instrument", "Guitar", "480", "4"));
		assertEquals(instruments, read("general informations/instruments.txt"));
	}
	finally
	{
		Files.deleteIfExists(copy);
	}
}

@Test
void job6AddCustomerStoresBirthdayAndRefusesStoredOne() throws Exception
{
	// The form's third text field is the phone number; the birthday comes from the date chooser.
	JFrame form = insert("Person", "New Person");
	fill(form, "Chiara", "Moretti", "3339998887");
	// GregorianCalendar months count from 0, so month 2 is March and the stored birthday reads
	// 15-3-1992.
	birthday(form, 1992, 2, 15);
	press(form, "OK");
	assertTrue(answer(JOptionPane.OK_OPTION).startsWith("The customer was correctly added."));
	frame(HOME);
	// The customer record holds name, surname, phone and birthday as day-month-year with no
	// leading zeros.
	assertTrue(read("general informations/customers.txt").endsWith("2-11-1985\n\nChiara\nMoretti\n3339998887\n15-3-1992"));
	assertTrue(read("nominatives/customers.txt").endsWith("Marco Bianchi\nChiara Moretti"));

	form = insert("Person", "New Person");
	fill(form, "Anna", "Rossi", "3331234567");
	birthday(form, 1990, 2, 15);
	press(form, "OK");
	// Anna Rossi is a seeded customer, and the duplicate message is checked word for word.
	assertEquals("The customer Anna Rossi is already stored.\nPlease check the fields.\n", answer(JOptionPane.OK_OPTION));
	assertTrue(read("nominatives/customers.txt").endsWith("Marco Bianchi\nChiara Moretti"));
}

@Test
void job7NewEmployeeReplacesTheChosenOne() throws Exception
{
	// Paolo Conti is the third of the seven seeded employees, so Franco Marini must take his place
	// in the list and in the details file.
	hire("Franco", "Marini", "Paolo Conti");
	assertTrue(answer(JOptionPane.OK_OPTION).startsWith("The employee was correctly added."));
	frame(HOME);
	String names = read("nominatives/employees.txt");
	assertEquals("Luca Verdi\nGiulia Neri\nFranco Marini\nSara Gallo\nDavide Ferri\nElena Greco\nMatteo Russo\n", names);
	String employees = read("general informations/employees.txt");
	// The new record sits between its neighbours with birthday 20-7-1991, month 6 plus one.
	assertTrue(employees.contains("19-8-1993\n\nFranco\nMarini\n3408888888\n20-7-1991\n\nSara\n"));
	assertFalse(employees.contains("Paolo"));

	// Replacing Luca Verdi must fail with the I/O message and leave both employee files exactly as
	// read above.
	Path copy = Files.createDirectory(Path.of("copy.txt"));
	try
	{
		hire("Rita", "Fabbri", "Luca Verdi");
		assertEquals("Something wrong occurred during I/O operations", answer(JOptionPane.OK_OPTION));
		frame(HOME);
		assertEquals(names, read("nominatives/employees.txt"));
		assertEquals(employees, read("general informations/employees.txt"));
	}
	finally
	{
		Files.deleteIfExists(copy);
	}
}

/** Fills the employee form, picks the one to replace and presses OK. */
private static void hire(String name, String surname, String replaced) throws Exception
{
	JFrame form = insert("Person", "New Person");
	// Switches the person form from customer to employee before its fields are filled.
	press(form, "employee");
	fill(form, name, surname, "3408888888");
	birthday(form, 1991, 6, 20);
	press(form, "OK");
	// After OK a second window, again titled like home, asks which current employee to replace.
	JFrame choose = frame(HOME);
	select(choose, 0, replaced);
	press(choose, "OK");
}

@Test
void job8SaleLowersStockAndRefusesMoreThanStored() throws Exception
{
	// Combo 0 is the instrument, left at Guitar; combo 1 is the customer; combo 2 is the employee,
	// which the test reads rather than sets.
	JFrame form = insert("Selling", "New Selling");
	select(form, 1, "Marco Bianchi");
	Object employee = components(form, JComboBox.class).get(2).getSelectedItem();
	fill(form, "2");
	// This form's button is labelled Ok, not OK as on the others.
	press(form, "Ok");
	assertTrue(answer(JOptionPane.OK_OPTION).startsWith("The selling was correctly added."));
	frame(HOME);
	// Guitar's seeded quantity of 5 less the 2 sold leaves 3.
	assertEquals(3, quantity("Guitar"));
	// The new sale record is instrument, customer, employee and quantity, then one more non-empty
	// line, and ends with a blank line.
	assertTrue(read("general informations/sellings.txt").matches("(?s).*\n\nGuitar\nMarco Bianchi\n" + employee + "\n2\n[^\n]+\n\n"));
	// One seeded sale plus the new one, both of Guitar.
	assertEquals("Guitar\nGuitar", read("nominatives/sellings.txt"));

	form = insert("Selling", "New Selling");
	select(form, 0, "Bass Guitar");
	fill(form, "3");
	press(form, "Ok");
	// Bass Guitar has 2 in stock, so a sale of 3 is refused and neither the stock nor the sales
	// list changes.
	assertTrue(answer(JOptionPane.OK_OPTION).contains("Bass Guitar stored is insufficient."));
	frame(HOME);
	assertEquals(2, quantity("Bass Guitar"));
	assertEquals("Guitar\nGuitar", read("nominatives/sellings.txt"));
}

@Test
void job9EveryViewShowsTheStoreAndGoesBack() throws Exception
{
	// Each entry holds the store kind, the view's title, its seeded row count and the value
	// expected in column 1 of the last row.
	String[][] views = {{"City", "Cities", "3", "Torino"}, {"Customer", "Customers", "2", "Marco"}, {"Employee", "Employees", "7", "Matteo"},
			{"Instrument", "Instruments", "3", "Drum Kit"}, {"Manufacturer", "Manufacturers", "2", "Cremona Strings"},
			{"Stockist", "Stockists", "2", "Sound Depot"}, {"Selling", "Sellings", "1", "Anna Rossi"}};
	for (String[] view : views)
	{
		JTable table = table(view[0], view[1]);
		assertEquals(Integer.parseInt(view[2]), table.getRowCount(), view[0]);
		assertEquals(view[3], table.getValueAt(table.getRowCount() - 1, 1), view[0]);
		// Back must return to the General Store chooser, which the next lookup waits for.
		press(frame(view[1]), "Back");
		frame("General Store");
	}
	// With the city names file deleted, opening the City view must show the I/O message and stay
	// on General Store.
	Files.delete(Path.of("res/nominatives/cities.txt"));
	JFrame store = frame("General Store");
	select(store, 0, "City");
	press(store, "OK");
	assertEquals("Something wrong occurred during I/O operations", answer(JOptionPane.OK_OPTION));
	frame("General Store");
}

@Test
void job10CancelAsksFirstAndBackReturns() throws Exception
{
	JFrame form = insert("City", "New City");
	fill(form, "Napoli");
	// The first Cancel is answered with CANCEL_OPTION, so the form must stay open with its text.
	press(form, "Cancel");
	assertTrue(answer(JOptionPane.CANCEL_OPTION).startsWith("Are you sure"));
	assertTrue(form.isShowing());
	press(form, "Cancel");
	answer(JOptionPane.OK_OPTION);
	// Each Back returns to a window titled like home, so the chain ends on home with the form
	// gone.
	press(frame(HOME), "Get Information");
	press(frame(HOME), "Back");
	press(frame(HOME), "Insert Items");
	press(frame(HOME), "Back");
	frame(HOME);
	assertFalse(form.isShowing());
	// Neither Cancel may have stored Napoli.
	assertEquals("Milano\nRoma\nTorino", read("nominatives/cities.txt"));
}

@Test
void job11LibraryCalls() throws Exception
{
	FilesManagement files = new FilesManagement();
	Files.writeString(Path.of("buyers.txt"), "Marco Bianchi\nLuca Verdi");
	// Anna Rossi and Marco Bianchi are the seeded customers, and only Marco Bianchi is also in the
	// buyers file.
	assertEquals(List.of("Marco Bianchi"), new UsersManagement().actualCustomers(files, "res/nominatives/customers.txt", "buyers.txt"));
	assertEquals(700, files.getPrice("Bass Guitar", "res/general informations/instruments.txt"));
	// The two nulls and the quantity 1 are not checked; only how toString nests each identity's
	// own toString is.
	Selling selling = new Selling(1, "Guitar sale", new Employee(2, "Luca Verdi"), new Customer(1, "Anna Rossi"),
			null, null, 1, new Instrument(3, "Guitar"));
	assertTrue(selling.toString().contains("employee=Employee [identifier=2, name=Luca Verdi], customer=Customer [identifier=1, name=Anna Rossi]"));
	assertTrue(selling.toString().endsWith("instrument=Instrument [identifier=3, name=Guitar]]"));
}

/** Opens a new home window, goes to Insert Items, picks the kind and returns its form. */
private static JFrame insert(String kind, String formTitle) throws Exception
{
	// Closing every window first leaves only the new home frame showing, so the title lookups find
	// the right one.
	closeWindows();
	EventQueue.invokeAndWait(() -> new FrmMusicalInstrumentStore().getFrame().setVisible(true));
	press(frame(HOME), "Insert Items");
	JFrame chooser = frame(HOME);
	select(chooser, 0, kind);
	press(chooser, "OK");
	return frame(formTitle);
}

/** Fills the kind's form, presses OK and returns the message that answers it on the way home. */
private static String submit(String kind, String formTitle, String... fields) throws Exception
{
	JFrame form = insert(kind, formTitle);
	fill(form, fields);
	press(form, "OK");
	// Only OK_OPTION is given, so any form that asks a second question cannot use this helper.
	String message = answer(JOptionPane.OK_OPTION);
	frame(HOME);
	return message;
}

/** Opens a new home window, goes to Get Information, General Store, picks the kind and returns its table. */
private static JTable table(String kind, String viewTitle) throws Exception
{
	// Starts from closed windows for the same reason as insert, then goes through Get Information
	// and the General Store chooser.
	closeWindows();
	EventQueue.invokeAndWait(() -> new FrmMusicalInstrumentStore().getFrame().setVisible(true));
	press(frame(HOME), "Get Information");
	JFrame chooser = frame(HOME);
	press(chooser, "General Store");
	press(chooser, "OK");
	JFrame store = frame("General Store");
	select(store, 0, kind);
	press(store, "OK");
	return components(frame(viewTitle), JTable.class).get(0);
}

private static List<Object> row(JTable table, int row)
{
	// Values run left to right over every column, so a row compares against a list such as id,
	// name, price.
	return java.util.stream.IntStream.range(0, table.getColumnCount()).mapToObj(c -> table.getValueAt(row, c)).toList();
}

private static void birthday(JFrame form, int year, int month, int day) throws Exception
{
	JDateChooser chooser = components(form, JDateChooser.class).get(0);
	// The date is set on the event thread, as the other field changes are.
	EventQueue.invokeAndWait(() -> chooser.setDate(new GregorianCalendar(year, month, day).getTime()));
}

private static String read(String file) throws Exception
{
	// Paths are relative to the res/ copy that StoreTestBase makes in the working directory.
	return Files.readString(Path.of("res", file));
}

private static int quantity(String instrument) throws Exception
{
	List<String> lines = List.of(new FilesManagement().readingLines("res/general informations/instruments.txt"));
	// Instrument records are name, price, manufacturer, stockist, type and quantity, so the
	// quantity is five lines after the first line equal to the name.
	return Integer.parseInt(lines.get(lines.indexOf(instrument) + 5));
}
}
