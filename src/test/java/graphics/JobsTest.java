package graphics;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.Test;

/**
 * One test a job of JOBS.md, each through the windows as the program joins them.
 */
class JobsTest extends StoreTestBase
{
@Test
void job1StartShowsWelcomeThenHome() throws Exception
{
	FrmMusicalInstrumentStore.main();
	assertEquals("Welcome to the Music Art Store Manager!", answer(JOptionPane.OK_OPTION));
	JFrame home = frame("Music Art Store Manager");
	assertEquals(2, components(home, javax.swing.JButton.class).stream().filter(b -> b.getText().equals("Insert Items") || b.getText().equals("Get Information")).count());
}
}
