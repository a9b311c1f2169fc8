/*
 * Checks the rules of the store's text files that the jobs rest on, working on the fresh res/ copy
 * that StoreTestBase gives each test. The tests cover how stock and price updates find a record,
 * how refused or failed rewrites leave a file untouched, where an employee update lands, how the
 * shift pair is picked, and when an item counts as absent.
 */
package type.managers.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

import graphics.StoreTestBase;

/**
 * The rules of the store's files that the jobs rest on, on a fresh copy of res/.
 */
class FilesRulesTest extends StoreTestBase
{
private static final String INSTRUMENTS = "res/general informations/instruments.txt";
private static final String EMPLOYEES = "res/general informations/employees.txt";

private final FilesManagement files = new FilesManagement();

@Test
void saleLargerThanStockIsRefusedAndLeavesTheFile() throws Exception
{
	byte[] before = Files.readAllBytes(Path.of(INSTRUMENTS));
	// Drum Kit holds 3, so taking 4 would go below zero; the update must return false and leave
	// every byte as it was.
	assertFalse(files.updateFile(INSTRUMENTS, "Drum Kit", -4, 0));
	assertArrayEquals(before, Files.readAllBytes(Path.of(INSTRUMENTS)));
}

@Test
void restockAndPriceMatchTheNameOnlyAtARecordStart() throws Exception
{
	// The new record's name equals Drum Kit's type line, so a match anywhere but at a record's
	// first line would hit the wrong record.
	Files.writeString(Path.of(INSTRUMENTS), "Percussion\n300\nHarmonia Works\nMusic Point\nPercussion\n2\n", StandardOpenOption.APPEND);
	assertEquals(300, files.getPrice("Percussion", INSTRUMENTS));
	assertTrue(files.updateFile(INSTRUMENTS, "Percussion", 1, 350));
	List<String> after = Arrays.asList(files.readingLines(INSTRUMENTS));
	// Drum Kit keeps its price 900 and quantity 3 while Percussion goes from 2 to 3 and from 300
	// to 350.
	assertEquals(List.of("Drum Kit", "900", "Harmonia Works", "Music Point", "Percussion", "3"), after.subList(12, 18));
	assertEquals(List.of("Percussion", "350", "Harmonia Works", "Music Point", "Percussion", "3"), after.subList(18, 24));
}

@Test
void aFailedRewriteKeepsTheFile() throws Exception
{
	Path instruments = Path.of(INSTRUMENTS), employees = Path.of(EMPLOYEES), copy = Path.of("copy.txt");
	// Bass Guitar's quantity becomes the text two, so a stock update cannot parse it and must fail
	// without writing.
	Files.writeString(instruments, Files.readString(instruments).replace("Sound Depot\nString\n2\n", "Sound Depot\nString\ntwo\n"));
	byte[] before = Files.readAllBytes(instruments);
	assertFalse(files.updateFile(INSTRUMENTS, "Bass Guitar", -1, 0));
	assertArrayEquals(before, Files.readAllBytes(instruments));

	before = Files.readAllBytes(employees);
	Files.createDirectory(copy);
	try
	{
		// With a directory at copy.txt the employee rewrite throws IOException instead of
		// returning, and the file stays the same.
		assertThrows(IOException.class, () -> files.updateFile(EMPLOYEES, 1, "Franco", "Marini", "3408888888", "20", "7", "1991"));
		assertArrayEquals(before, Files.readAllBytes(employees));
	}
	finally
	{
		Files.deleteIfExists(copy);
	}
}

@Test
void employeeUpdateRewritesTheRecordAtItsPosition() throws Exception
{
	List<String> before = Arrays.asList(files.readingLines(EMPLOYEES));
	// Records sit five lines apart, so position 1 starts at index 0 and position 7 at index 30.
	// The day, month and year arguments are joined as 20-7-1991.
	files.updateFile(EMPLOYEES, 1, "Franco", "Marini", "3408888888", "20", "7", "1991");
	files.updateFile(EMPLOYEES, 7, "Rita", "Fabbri", "3409999999", "5", "4", "1990");
	List<String> after = Arrays.asList(files.readingLines(EMPLOYEES));
	assertEquals(List.of("Franco", "Marini", "3408888888", "20-7-1991"), after.subList(0, 4));
	assertEquals(before.subList(4, 30), after.subList(4, 30));
	assertEquals(List.of("Rita", "Fabbri", "3409999999", "5-4-1990"), after.subList(30, 34));
	// Rewriting records in place keeps the file at its 34 lines.
	assertEquals(34, after.size());
}

@Test
void shiftIsTwoNeighboursInTheRotationOrNoneAtNight() throws Exception
{
	String[] shift = new ShiftsManagement().defineShift();
	List<String> employees = Arrays.asList(files.readingLines("res/nominatives/employees.txt"));
	assertEquals(2, shift.length);
	// At night both names are null; otherwise the second is the next employee after the first, and
	// the last one wraps round to the first through % 7.
	if (shift[0] == null)
		assertNull(shift[1]);
	else
		assertEquals(employees.get((employees.indexOf(shift[0]) + 1) % 7), shift[1]);
}

@Test
void shiftIsFoundInAnyLocale() throws Exception
{
	// Default locale and time zone are JVM-wide, so both are saved here and restored in finally.
	// The offset makes the local hour noon: with UTC at 10 it is floorMod(14, 24) - 12 = +2.
	Locale locale = Locale.getDefault();
	TimeZone zone = TimeZone.getDefault();
	// a zone where it is now noon, when a shift is always on
	TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(Math.floorMod(24 - ZonedDateTime.now(ZoneOffset.UTC).getHour(), 24) - 12)));
	// A non-English locale checks that the time of day is read the same way whatever the default
	// locale.
	Locale.setDefault(Locale.KOREA);
	try
	{
		assertNotNull(new ShiftsManagement().defineShift()[1]);
	}
	finally
	{
		Locale.setDefault(locale);
		TimeZone.setDefault(zone);
	}
}

@Test
void itemIsAbsentOnlyWhenNoLineIsIt()
{
	assertFalse(files.isItemAbsent("Guitar", "res/nominatives/instruments.txt"));
	// Only a whole line counts, so a prefix such as Guit is absent.
	assertTrue(files.isItemAbsent("Guit", "res/nominatives/instruments.txt"));
	// A missing file does not count as the item being absent.
	assertFalse(files.isItemAbsent("Guitar", "res/nominatives/missing.txt"));
}
}
