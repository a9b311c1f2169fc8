package type.managers.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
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
	assertFalse(files.updateFile(INSTRUMENTS, "Drum Kit", -4, 0));
	assertArrayEquals(before, Files.readAllBytes(Path.of(INSTRUMENTS)));
}

@Test
void employeeUpdateRewritesTheRecordAtItsPosition() throws Exception
{
	List<String> before = Arrays.asList(files.readingLines(EMPLOYEES));
	files.updateFile(EMPLOYEES, 1, "Franco", "Marini", "3408888888", "20", "7", "1991");
	files.updateFile(EMPLOYEES, 7, "Rita", "Fabbri", "3409999999", "5", "4", "1990");
	List<String> after = Arrays.asList(files.readingLines(EMPLOYEES));
	assertEquals(List.of("Franco", "Marini", "3408888888", "20-7-1991"), after.subList(0, 4));
	assertEquals(before.subList(4, 30), after.subList(4, 30));
	assertEquals(List.of("Rita", "Fabbri", "3409999999", "5-4-1990"), after.subList(30, 34));
	assertEquals(34, after.size());
}

@Test
void shiftIsTwoNeighboursInTheRotationOrNoneAtNight() throws Exception
{
	String[] shift = new ShiftsManagement().defineShift();
	List<String> employees = Arrays.asList(files.readingLines("res/nominatives/employees.txt"));
	assertEquals(2, shift.length);
	if (shift[0] == null)
		assertNull(shift[1]);
	else
		assertEquals(employees.get((employees.indexOf(shift[0]) + 1) % 7), shift[1]);
}

@Test
void shiftIsFoundInAnyLocale() throws Exception
{
	Locale locale = Locale.getDefault();
	TimeZone zone = TimeZone.getDefault();
	// a zone where it is now noon, when a shift is always on
	TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(Math.floorMod(24 - ZonedDateTime.now(ZoneOffset.UTC).getHour(), 24) - 12)));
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
	assertTrue(files.isItemAbsent("Guit", "res/nominatives/instruments.txt"));
	assertFalse(files.isItemAbsent("Guitar", "res/nominatives/missing.txt"));
}
}
