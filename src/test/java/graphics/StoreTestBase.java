package graphics;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Gives each test a fresh copy of res/ in its scratch working directory, and drives the windows:
 * presses buttons on the event thread and answers the modal JOptionPane dialogs they show.
 */
public abstract class StoreTestBase
{
@BeforeEach
void freshStore() throws Exception
{
	// The store.res property names the untouched source; res is resolved against the working
	// directory.
	Path source = Path.of(System.getProperty("store.res")), res = Path.of("res");
	if (Files.exists(res))
		try (Stream<Path> old = Files.walk(res)) {for (Path p : old.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);}
	// Files.walk lists a directory before its contents, so each directory exists before anything
	// is copied into it.
	try (Stream<Path> all = Files.walk(source)) {for (Path p : all.toList()) Files.copy(p, res.resolve(source.relativize(p).toString()));}
}

@AfterEach
void closeAll() throws Exception
{
	closeWindows();
}

protected static void closeWindows() throws Exception
{
	// Hidden windows are disposed too, so they cannot be found by the next lookup.
	EventQueue.invokeAndWait(() -> {for (Window w : Window.getWindows()) w.dispose();});
}

/** Clicks the button with this text, later on the event thread, since its handler may block in a dialog. */
protected static void press(Container in, String text)
{
	AbstractButton button = components(in, AbstractButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().orElseThrow();
	// invokeAndWait would block here until a modal dialog opened by the click was closed.
	EventQueue.invokeLater(button::doClick);
}

/** Waits for the showing dialog, answers it with the value and returns its message. */
protected static String answer(Object value) throws Exception
{
	JOptionPane pane = await(() -> showing(JDialog.class).stream().flatMap(d -> components(d, JOptionPane.class).stream()).findFirst().orElse(null));
	EventQueue.invokeAndWait(() -> pane.setValue(value));
	// The message is read after answering, from the pane found.
	return String.valueOf(pane.getMessage());
}

/** Waits for the one showing frame with this title. */
protected static JFrame frame(String title) throws Exception
{
	return await(() -> showing(JFrame.class).stream().filter(f -> title.equals(f.getTitle())).findFirst().orElse(null));
}

/** Types the texts into the form's text fields, in their order. */
protected static void fill(Container in, String... texts) throws Exception
{
	List<JTextField> fields = components(in, JTextField.class);
	EventQueue.invokeAndWait(() -> {for (int i = 0; i < texts.length; i++) fields.get(i).setText(texts[i]);});
}

/** Selects the item in the form's combo box at this position. */
protected static void select(Container in, int position, Object item) throws Exception
{
	JComboBox<?> box = components(in, JComboBox.class).get(position);
	EventQueue.invokeAndWait(() -> box.setSelectedItem(item));
}

/** Lets the event thread finish what it is doing. */
protected static void settle() throws Exception
{
	EventQueue.invokeAndWait(() -> {});
}

protected static <T> List<T> components(Container in, Class<T> type)
{
	List<T> found = new ArrayList<>();
	for (Component c : in.getComponents())
	{
		if (type.isInstance(c)) found.add(type.cast(c));
		// The search is depth first, so positions follow the nesting of panels.
		if (c instanceof Container) found.addAll(components((Container) c, type));
	}
	return found;
}

private static <T extends Window> List<T> showing(Class<T> type)
{
	List<T> found = new ArrayList<>();
	for (Window w : Window.getWindows()) if (type.isInstance(w) && w.isShowing()) found.add(type.cast(w));
	return found;
}

private static <T> T await(Supplier<T> lookup) throws Exception
{
	// At most 200 tries with 50 ms between them, about 10 seconds.
	for (int tries = 0; tries < 200; tries++)
	{
		// Pending clicks run on the event thread before each look.
		settle();
		T found = lookup.get();
		if (found != null) return found;
		Thread.sleep(50);
	}
	throw new AssertionError("nothing showed up in 10 seconds");
}
}
