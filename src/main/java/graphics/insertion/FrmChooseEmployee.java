/*
 * Lets the user pick an existing employee to be replaced by a new one whose details arrive through
 * the constructor. The constructor fills the drop-down from the lines of the employee nominatives
 * file, so it throws IOException if that read fails. On OK, the window closes and replaceEmployee
 * is given the chosen entry and dependent. The code then finds the position of dependent among the
 * nominatives file's lines, and updateFile writes the name, surname, phone and birth parts to the
 * general informations employee file at that position. The home frame opens afterwards whether or
 * not the file work succeeded.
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
import type.managers.utils.FilesManagement;

public class FrmChooseEmployee 
{
protected static final String TITLE = FrmMusicalInstrumentStore.getTitle();
private final JFrame frame = new JFrame(TITLE);

/**
 * The seven strings are held by the OK listener and used only when OK is pressed; none is checked
 * here.
 */
public FrmChooseEmployee(FilesManagement fileManager, String dependent, String name, String surname, String phone,
		String day, String month, String year) throws IOException
{
	frame.setBackground(SystemColor.controlHighlight);
	frame.setBounds(100, 100, 449, 161);
	frame.setResizable(false);
	frame.setLocationRelativeTo(frame);
	frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);

	JPanel topPanel = new JPanel();
	topPanel.setBackground(SystemColor.controlHighlight);
	topPanel.setBorder(new LineBorder(new Color(51, 204, 153), 2));
	frame.getContentPane().add(topPanel, BorderLayout.NORTH);

	JLabel selectionLbl = new JLabel("Select the Employee you want to replace   ");
	selectionLbl.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.BOLD | Font.ITALIC, 12));
	topPanel.add(selectionLbl);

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
				frame.dispose();
				FrmMusicalInstrumentStore frmMscInstrStr = new FrmMusicalInstrumentStore();
				frmMscInstrStr.getFrame().setVisible(true);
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

	// Each line of the nominatives file becomes one entry, in file order; an empty file leaves
	// nothing selected, so OK would pass null as the replaced employee.
	JComboBox<Object> choiceComboBox = new JComboBox<>(fileManager.readingLines("res/nominatives/employees.txt"));
	choosingPanel.add(choiceComboBox);
	choiceComboBox.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
	((JLabel)choiceComboBox.getRenderer()).setHorizontalAlignment(SwingConstants.CENTER);

	JButton okButton = new JButton("OK");
	okButton.addActionListener(new ActionListener() 
		{
			@Override
			public void actionPerformed(ActionEvent action) 
			{
				frame.dispose();
				String replacedEmployee = (String) choiceComboBox.getSelectedItem();
				int factor = 0;
				
				try 
				{
					// Runs before the lines are read again below, so the search sees the file as
					// this call left it.
					fileManager.replaceEmployee("res/nominatives/employees.txt", replacedEmployee, dependent);
					// 1-based line number of the dependent in the nominatives file
					for(String elem : fileManager.readingLines("res/nominatives/employees.txt"))
					{
						if(elem.equals(dependent))
							break;
						
						factor++;
					}
					
					// Turns the count of lines before the match into a 1-based number: with lines
					// A, B, C and dependent B the count is 1 and ends as 2; if dependent is
					// absent, the count reaches the line total and ends one past it.
					factor++;
					fileManager.updateFile("res/general informations/employees.txt",
							factor, name, surname, phone, day, month, year);
				} 
				catch (IOException e1) 
				{
					// The dialog is modal, so the home frame below appears only after the user
					// dismisses it.
					JOptionPane.showMessageDialog(null, new InOutManagementException().messageToShow(), TITLE, JOptionPane.WARNING_MESSAGE);
					Logger.getLogger("").log(Level.WARNING, new InOutManagementException().messageToShow());
				}
				// Reached after success and after a caught IOException alike.
				FrmMusicalInstrumentStore frmMscInstrStr = new FrmMusicalInstrumentStore();
				frmMscInstrStr.getFrame().setVisible(true);
				}
		});
	okButton.setForeground(SystemColor.menuText);
	okButton.setBackground(new Color(248, 248, 255));
	choosingPanel.add(okButton);
	okButton.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.BOLD, 16));
}

public JFrame getFrame() {return frame;}
}
