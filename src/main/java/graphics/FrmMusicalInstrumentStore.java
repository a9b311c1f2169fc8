package graphics;

import graphics.information.FrmChooseInformation;
import graphics.insertion.FrmChooseData;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.border.LineBorder;

/**
 * Main {@link JFrame}.
 */
public class FrmMusicalInstrumentStore {
	
	/**
	 * Title of the {@link JFrame}.
	 */
	protected static final String TITLE = "Music Art Store Manager";  
	
	/**
	 * Whether the welcome dialog still has to be shown.
	 */
	static private boolean flag = true;
	
	/**
	 * {@link JFrame} that represent the main {@link JFrame} of the program. 
	 */
	private final JFrame frame;
	
	/**
	 * Default font used for all the GUI components.
	 * <p>It is used to have a clear style which doesn't change throughout the various classes.
	 */
	private static final String FONT="Leelawadee UI Semilight";
	
	
		
	
	/**
	 * Create the application.
	 */

	public FrmMusicalInstrumentStore() {
		
		// Each screen builds its own frame; navigating back creates a fresh instance rather than
		// reusing a disposed one.
		this.frame = new JFrame(TITLE);		
		this.frame.setBackground(SystemColor.controlHighlight);
		this.frame.setBounds(100, 100, 352, 118);
		this.frame.setResizable(false);
		// Centering relative to itself happens before the frame is shown, so the window lands near
		// the screen centre and the bounds' x and y are overridden.
		this.frame.setLocationRelativeTo(this.frame);
		// Closing any screen ends the whole program, since every frame in the flow uses
		// EXIT_ON_CLOSE.
		this.frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		
		JPanel intro = new JPanel();		
		intro.setBackground(SystemColor.controlHighlight);
		intro.setBorder(new LineBorder(new Color(51, 204, 204), 3, true));
		this.frame.getContentPane().add(intro, BorderLayout.NORTH);
		
		JLabel choiceLabel = new JLabel("Make Your Choice  ");
		choiceLabel.setFont(new Font("Footlight MT Light", Font.BOLD, 14));
		intro.add(choiceLabel);
	
		JPanel choice = new JPanel();
		choice.setBackground(SystemColor.controlHighlight);
		this.frame.getContentPane().add(choice, BorderLayout.CENTER);
		
		JPanel buttons = new JPanel();
		buttons.setBorder(new LineBorder(new Color(51, 204, 204), 3, true));
		choice.add(buttons);
		
		JButton btnInsertItems = new JButton("Insert Items");
		btnInsertItems.setBackground(new Color(248, 248, 255));
		// Uses the shared font name so button text matches the other screens.
		btnInsertItems.setFont(new Font(getFont(), Font.BOLD, 14));
		btnInsertItems.setToolTipText("By clicking this button you'll be able to add elements in the store");
		btnInsertItems.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The main frame is disposed before the insertion screen opens, so only one window
				// is visible at a time.
				FrmMusicalInstrumentStore.this.frame.dispose();
				FrmChooseData frmChooseDt= new FrmChooseData();
				frmChooseDt.getFrame().setVisible(true);
			}
		});
		// Repeats the background set above; the last call wins.
		btnInsertItems.setBackground(new Color(248, 248, 255));
		buttons.add(btnInsertItems);
		
		// The three separators only add spacing between the two buttons in the panel's flow
		// layout.
		JSeparator separator = new JSeparator();
		buttons.add(separator);
		
		JSeparator separator_1 = new JSeparator();
		buttons.add(separator_1);
		
		JSeparator separator_2 = new JSeparator();
		buttons.add(separator_2);
		
		JButton btnGetInformation = new JButton("Get Information");
		btnGetInformation.setToolTipText("By clicking this button you'll catch some useful information about the shop");
		btnGetInformation.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Same pattern as the insert button: dispose this frame, then open the information
				// chooser.
				FrmMusicalInstrumentStore.this.frame.dispose();
				FrmChooseInformation frmChInf= new FrmChooseInformation();
				frmChInf.getFrame().setVisible(true);
			}
		});
		btnGetInformation.setBackground(new Color(248, 248, 255));
		btnGetInformation.setFont(new Font(getFont(), Font.BOLD, 14));
		buttons.add(btnGetInformation);
		
	}	
	
	/**
	 * Returns the title used in the window.
	 * @return Title of the window.
	 */
	public static String getTitle() {
		return TITLE;
	}

	/**
	 * Returns the main {@link JFrame}.
	 * @return Main {@link JFrame}.
	 */
	public JFrame getFrame() {
		return this.frame;
	}
	
	/**
	 * Returns font used in all the classes of the program.
	 * @return Font used.
	 */
	public static String getFont() {
		return FONT;
	}	
		
	/**
	 * Starts the program.
	 * @param args Not used.
	 */
	public static void main(String... args) {		
		// The GUI is built on the event dispatch thread, as Swing requires.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				// The welcome dialog is modal, so the main frame appears only after it is
				// dismissed.
				if(flag) {
					JOptionPane.showMessageDialog(new JFrame(), "Welcome to the "+TITLE+"!", TITLE,
							JOptionPane.INFORMATION_MESSAGE);
				}
				// Cleared after the first run so any later call in the same JVM skips the welcome
				// dialog.
				flag=false;
				FrmMusicalInstrumentStore window = new FrmMusicalInstrumentStore();
				window.frame.setVisible(true);
			}
		});
	}
}
