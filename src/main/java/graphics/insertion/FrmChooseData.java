/*
 * Shows a small fixed-size window where the user picks one of six record kinds from a drop-down
 * and confirms with OK. OK closes the window and opens the matching add form, giving it a new
 * FilesManagement and, for instruments, manufacturers, persons and stockists, a new manager too.
 * Back closes the window and builds a fresh home frame instead. The only state is the frame, which
 * is shared by the constructor, both button listeners and reportFailure, and reportFailure shows
 * it again when a form's constructor throws IOException. The constructor never shows the frame, so
 * callers get it from getFrame and make it visible themselves.
 */
package graphics.insertion;

import graphics.FrmMusicalInstrumentStore;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.LineBorder;

import type.classes.exceptions.InOutManagementException;
import type.managers.InstrumentManager;
import type.managers.ManufacturerManager;
import type.managers.PersonManager;
import type.managers.StockistManager;
import type.managers.utils.FilesManagement;

public class FrmChooseData 
{
/**
 * Title shared with the home frame, read once when the class loads; it is also the caption of the
 * failure dialog.
 */
protected static final String TITLE = FrmMusicalInstrumentStore.getTitle();
private final JFrame frame = new JFrame(TITLE);

public FrmChooseData() 
{
	frame.setBackground(SystemColor.controlHighlight);
	frame.setBounds(100, 100, 449, 161);
	frame.setResizable(false);
	frame.setLocationRelativeTo(frame);
	// Closing this window with its close box ends the whole program, whereas Back and OK dispose
	// only this frame and open another.
	frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
	
	JPanel topPanel = new JPanel();
	topPanel.setBackground(SystemColor.controlHighlight);
	topPanel.setBorder(new LineBorder(new Color(51, 204, 153), 2));
	frame.getContentPane().add(topPanel, BorderLayout.NORTH);
	
	JLabel selectionLabel = new JLabel("Select the Type of Data you're going to Add   ");
	selectionLabel.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.BOLD | Font.ITALIC, 12));
	topPanel.add(selectionLabel);
	
	JPanel bottomPanel = new JPanel();
	bottomPanel.setBackground(SystemColor.controlHighlight);
	bottomPanel.setBorder(new LineBorder(new Color(102, 204, 153), 2, true));
	frame.getContentPane().add(bottomPanel, BorderLayout.SOUTH);
	
	JButton backButton = new JButton("Back");
	backButton.addActionListener(new ActionListener() 
		{
			@Override
			public void actionPerformed(ActionEvent arg0) 
			{
				// This window is released first, and then a new home frame instance is created
				// rather than an existing one being reused.
				frame.dispose();
				FrmMusicalInstrumentStore frmMscInstStr = new FrmMusicalInstrumentStore();
				frmMscInstStr.getFrame().setVisible(true);
			}
		});
	backButton.setBackground(SystemColor.control);
	backButton.setVerticalAlignment(SwingConstants.BOTTOM);
	backButton.setBackground(new Color(248, 248, 255));
	backButton.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.BOLD, 16));
	bottomPanel.add(backButton);
	
	JPanel centerPanel = new JPanel();
	centerPanel.setBackground(SystemColor.controlHighlight);
	frame.getContentPane().add(centerPanel, BorderLayout.CENTER);
	centerPanel.setBorder(new LineBorder(null, 0));
	
	JPanel choosingPanel = new JPanel();
	choosingPanel.setBorder(new LineBorder(new Color(51, 204, 204), 3, true));
	centerPanel.add(choosingPanel);
	
	// The entries are compared by exact text in the OK listener, so renaming one here needs the
	// same change in its branch there; the first entry, Instrument, starts selected.
	JComboBox<Object> choiceComboBox = new JComboBox<>(new String[] {"Instrument", "Manufacturer", "Person", "Selling", "Stockist", "City"});
	choosingPanel.add(choiceComboBox);
	choiceComboBox.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
	((JLabel)choiceComboBox.getRenderer()).setHorizontalAlignment(SwingConstants.CENTER);
		
	JButton okButton = new JButton("OK");
	okButton.addActionListener(new ActionListener() 
		{
			@Override
			public void actionPerformed(ActionEvent action) 
			{
				// The window closes before the form is built; if a form fails with IOException the
				// user is told and this window shows again.
				frame.dispose();
				
				// A value outside the six entries matches no branch, so nothing opens and this
				// window stays disposed.
				if(choiceComboBox.getSelectedItem().equals("City"))
				{
					try {FrmAddCity frmAddCity = new FrmAddCity(new FilesManagement());
					frmAddCity.getFrame().setVisible(true);} 
					catch (IOException e1) {reportFailure();}
				}
				else if(choiceComboBox.getSelectedItem().equals("Instrument"))
				{
					// Each form gets its own new manager and file helper, and this listener keeps
					// no reference to either once the form is shown.
					try {FrmAddInstrument frmAddInstrument = new FrmAddInstrument
							(new InstrumentManager(), new FilesManagement());
					frmAddInstrument.getFrame().setVisible(true);} 
					catch (IOException e1) {reportFailure();}
				}
				else if(choiceComboBox.getSelectedItem().equals("Manufacturer"))
				{try {FrmAddManufacturer frmAddMnfct = new FrmAddManufacturer(new ManufacturerManager(),
						new FilesManagement());
				frmAddMnfct.getFrame().setVisible(true);} 
				catch (IOException e1) {reportFailure();}
				}
				else if(choiceComboBox.getSelectedItem().equals("Person"))
				{
					// This branch catches nothing, so if the Person form cannot be built this
					// window is not shown again.
					FrmAddPerson frmAddPerson = new FrmAddPerson(new PersonManager(), new FilesManagement());
					frmAddPerson.getFrame().setVisible(true);
				}
				else if(choiceComboBox.getSelectedItem().equals("Selling"))
				{try {FrmAddSelling frmAddSelling = new FrmAddSelling(new FilesManagement());
				frmAddSelling.getFrame().setVisible(true);} 
				catch (IOException e1) {reportFailure();}
				}
				else if(choiceComboBox.getSelectedItem().equals("Stockist"))
				{try {FrmAddStockist frmAddStockist = new FrmAddStockist(new StockistManager(), new FilesManagement());
				frmAddStockist.getFrame().setVisible(true);} 
				catch (IOException e1) {reportFailure();}
				}
				}
		});
	okButton.setForeground(SystemColor.menuText);
	okButton.setBackground(new Color(248, 248, 255));
	choosingPanel.add(okButton);
	okButton.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.BOLD, 16));
}
	
/**
 * Returns the frame built by the constructor; it starts hidden, so the caller shows it.
 */
public JFrame getFrame() {return frame;}
/**
 * Logs to the root logger at WARNING with the text from a new InOutManagementException; the caught
 * exception itself is not logged. The user is told the same text and this window shows again.
 */
private void reportFailure() 
{
	Logger.getLogger("").log(Level.WARNING, new InOutManagementException().messageToShow());
	JOptionPane.showMessageDialog(null, new InOutManagementException().messageToShow(), TITLE, JOptionPane.WARNING_MESSAGE);
	frame.setVisible(true);
}
}
