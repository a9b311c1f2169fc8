/*
 * Builds and runs a form that registers a new customer or employee: the constructor lays out a
 * type choice, name, surname, phone and birthday inputs, and wires the OK and Cancel handlers to
 * the given PersonManager and FilesManagement. On OK the handler validates the fields through
 * checkAddPersonFields. It then looks the combined "name surname" up in the matching nominative
 * file, and only when both pass does it write the record. For employees, when the list holds
 * exactly seven entries, it hands the data to FrmChooseEmployee instead. The name field is the
 * only state shared between the handler and getDialog/getName, so it must be set before either
 * reads it.
 */
package graphics.insertion;

import com.toedter.calendar.JDateChooser;

import graphics.FrmMusicalInstrumentStore;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Calendar;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

import type.classes.Information;
import type.classes.Information.Info;
import type.classes.exceptions.InOutManagementException;
import type.managers.PersonManager;
import type.managers.utils.FilesManagement;

/**
 * The constructor builds the frame but never shows it; a caller must call
 * getFrame().setVisible(true) after construction, as the handlers here do for the home frame.
 */
@SuppressWarnings("serial")
/**
 * ADD PERSON
 */
public class FrmAddPerson {
	//graphic components
	protected static final String TITLE = "New Person";
	private final JFrame frame = new JFrame(TITLE);
	//temporary variables
	private String name;
	
	/**
	 * constructor 
	 * @param personController
	 * @param fileController
	 */
	public FrmAddPerson(final PersonManager personController, final FilesManagement fileController) {
		frame.setBounds(100, 100, 766, 193);
		frame.setResizable(false);
		frame.setLocationRelativeTo(frame);
		// Closing this window from its title bar ends the whole program, whereas Cancel and a
		// successful OK dispose only this frame and open a new home frame.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		
		JPanel personPanel = new JPanel();
		personPanel.setFont(new Font("Tahoma", Font.PLAIN, 11));
		personPanel.setBackground(SystemColor.controlHighlight);
		personPanel.setBorder(new LineBorder(new Color(153, 180, 209), 2, true));
		frame.getContentPane().add(personPanel, BorderLayout.CENTER);
		
		//TYPE panel
		JPanel typePanel = new JPanel();
		typePanel.setBorder(new LineBorder(new Color(51, 204, 204), 3, true));
		personPanel.add(typePanel);
		
		JLabel typeLabel = new JLabel("Type:");
		typeLabel.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
		typePanel.add(typeLabel);
		
		JSeparator firstSeparator = new JSeparator();
		typePanel.add(firstSeparator);

		JSeparator secondSeparator = new JSeparator();
		typePanel.add(secondSeparator);
		
		final JRadioButton customerRdBtn = new JRadioButton("customer");
		// The customer button starts selected and both buttons join one ButtonGroup, so exactly
		// one is selected and the OK handler's if/else always has a branch to take.
		customerRdBtn.setSelected(true);//default customer
		customerRdBtn.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
		
		final JRadioButton empRdbBtn = new JRadioButton("employee");
		empRdbBtn.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
		
		ButtonGroup typeButtonGroup = new ButtonGroup();
		typeButtonGroup.add(customerRdBtn);
		typeButtonGroup.add(empRdbBtn);
		
		typePanel.add(customerRdBtn);
		typePanel.add(empRdbBtn);
		
		//FIELDS panel
		JPanel fieldsPanel = new JPanel();
		fieldsPanel.setBorder(new LineBorder(new Color(51, 204, 204), 3, true));
		personPanel.add(fieldsPanel);
		
		//NAME panel 
		JPanel namePanel = new JPanel();
		fieldsPanel.add(namePanel);
		
		JLabel nameLabel = new JLabel("Name");
		nameLabel.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
		namePanel.add(nameLabel);

		final JTextField nameTextField = new JTextField();
		namePanel.add(nameTextField);
		nameTextField.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
		nameTextField.setColumns(10);
		
		//SURNAME panel
		JPanel surnamePanel = new JPanel();
		fieldsPanel.add(surnamePanel);
		
		JLabel surnameLabel = new JLabel("Surname");
		surnameLabel.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
		surnamePanel.add(surnameLabel);

		final JTextField surnameTextField = new JTextField();
		surnamePanel.add(surnameTextField);
		surnameTextField.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
		surnameTextField.setColumns(10);
		
		//PHONE NUMBER panel
		JPanel phoneNumberPanel = new JPanel();
		fieldsPanel.add(phoneNumberPanel);
		
		JLabel phoneNumberLabel = new JLabel("Phone Number");
		phoneNumberLabel.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
		phoneNumberPanel.add(phoneNumberLabel);

		final JTextField numberTxtFld = new JTextField();
		phoneNumberPanel.add(numberTxtFld);
		numberTxtFld.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
		numberTxtFld.setColumns(10);
		
		//BIRTHDAY panel
		JPanel birthdayPanel = new JPanel();		
		fieldsPanel.add(birthdayPanel);
		
		JLabel birthdayLabel = new JLabel("Birthday");
		birthdayLabel.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
		birthdayPanel.add(birthdayLabel);
		
		final JDateChooser birthdayChooser = new JDateChooser();
		birthdayChooser.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
		birthdayPanel.add(birthdayChooser);
		
		//ACTION panel
		JPanel identifierPanel = new JPanel();
		identifierPanel.setBorder(new LineBorder(new Color(51, 204, 204), 3, true));
		personPanel.add(identifierPanel);
		
		JButton okButton = (new JButton("OK"));
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent action) {
				// Set before branching because the customer lookup and getDialog read it through
				// getName; with name "A" and surname "B" it becomes "A B", and with both fields
				// empty it is a single space.
				name = nameTextField.getText() + " " + surnameTextField.getText();
				//CUSTOMER
				if(customerRdBtn.isSelected()) {
					// On any result other than SUCCEEDED the message is shown and the frame stays
					// open, so the user can correct the fields and press OK again; nothing is
					// written.
					Info result = personController.checkAddPersonFields(nameTextField.getText(), surnameTextField.getText(), numberTxtFld.getText(), birthdayChooser.getDate());
					//if there is some error happened
					if(!result.equals(Info.SUCCEEDED)) {
						JOptionPane.showMessageDialog(new JFrame(), (new Information().messageToShow(result) + "\nthe insertion will be not done. " + "Plese check the fields."), TITLE, JOptionPane.INFORMATION_MESSAGE);
					}
					//if the customer is already present
					else if(!fileController.isItemAbsent(getName(), "res/nominatives/customers.txt")) {
						// Reached when the customers nominative file already contains the combined
						// name; nothing is written and the form stays open for editing.
						getDialog("customer");
					}
					//the new CUSTOMER is useful
					else {
						// The birthday calendar is read only after the field check returned
						// SUCCEEDED. Calendar.MONTH is zero based, so one is added: a March
						// birthday is passed as 3.
						fileController.personSetUp("customer", birthdayChooser.getCalendar().get(Calendar.DAY_OF_MONTH), birthdayChooser.getCalendar().get(Calendar.MONTH) + 1, birthdayChooser.getCalendar().get(Calendar.YEAR), "res/general informations/customers.txt", "res/nominatives/customers.txt", nameTextField.getText(), surnameTextField.getText(), numberTxtFld.getText(), TITLE);
						// The form is disposed only after personSetUp returns, and a fresh home
						// frame is created rather than an earlier one being reused.
						frame.dispose();
						(new FrmMusicalInstrumentStore()).getFrame().setVisible(true);
					}
				}						
				//EMPLOYEE
				else {
					Info result = personController.checkAddPersonFields(nameTextField.getText(), surnameTextField.getText(), numberTxtFld.getText(), birthdayChooser.getDate());
					//some problems found
					if(!result.equals(Info.SUCCEEDED)) {
						// The error dialog here has a null parent, while the customer branch
						// passes a new JFrame; in both branches the form stays open and nothing is
						// written.
						JOptionPane.showMessageDialog(null, (new Information().messageToShow(result) + "\nthe insertion will be not done. " + "Plese check the fields."), TITLE, JOptionPane.INFORMATION_MESSAGE);
					}
					//the employee is already present
					else if(!fileController.isItemAbsent((nameTextField.getText() + " " + surnameTextField.getText()), "res/nominatives/employees.txt")) {				
						// The lookup just above rebuilds the same "name surname" string inline
						// instead of calling getName, and checks it against the employees
						// nominative file.
						getDialog("employee");
					}
					//the new EMPLOYEE is useful
					else {
						try {
							//if the shifts are exceed 
							if (fileController.readingLines("res/nominatives/employees.txt").length == 7) {
								frame.dispose();
								// The birthday parts are passed as strings, with the month already
								// shifted to one based. This path disposes the form first and does
								// not call personSetUp itself.
								FrmChooseEmployee frmChsEmp = new FrmChooseEmployee(fileController, getName(), nameTextField.getText(), surnameTextField.getText(), numberTxtFld.getText(), Integer.toString(birthdayChooser.getCalendar().get(Calendar.DAY_OF_MONTH)), Integer.toString(birthdayChooser.getCalendar().get(Calendar.MONTH) + 1), Integer.toString(birthdayChooser.getCalendar().get(Calendar.YEAR)));
								frmChsEmp.getFrame().setVisible(true);
							}
							//if the shifts are enough (no exceeding)
							else {
								fileController.personSetUp("employee", birthdayChooser.getCalendar().get(Calendar.DAY_OF_MONTH), birthdayChooser.getCalendar().get(Calendar.MONTH) + 1, birthdayChooser.getCalendar().get(Calendar.YEAR), "res/general informations/employees.txt", "res/nominatives/employees.txt", nameTextField.getText(), surnameTextField.getText(), numberTxtFld.getText(), TITLE);
								frame.dispose();
								(new FrmMusicalInstrumentStore()).getFrame().setVisible(true);
							}
						} catch (IOException e) {
							// Any IOException raised inside the try is only logged as a WARNING on
							// the root logger; no dialog is shown to the user.
							Logger.getLogger("").log(Level.WARNING, (new InOutManagementException().messageToShow()));
						}
					}
				}
			}
		});
		okButton.setBackground(new Color(204, 255, 204));
		// The second setBackground replaces the first, so the button shows the same near-white
		// color as Cancel.
		okButton.setBackground(new Color(248, 248, 255));
		okButton.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.BOLD, 16));
		identifierPanel.add(okButton);
		
		JButton cancelButton = new JButton("Cancel");
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				// showConfirmDialog returns an int that is boxed here; equals against the boxed
				// OK_OPTION is true only for OK, so Cancel or closing the dialog leaves the form
				// open with its entries.
				Integer result = JOptionPane.showConfirmDialog(null, "Are you sure you'd like to cancel this insertion and go back to the program's home?" , "Ignoring the insertion!", JOptionPane.OK_CANCEL_OPTION);
				if(result.equals(JOptionPane.OK_OPTION)) {								
					frame.dispose();
					FrmMusicalInstrumentStore frmMscInstStr = new FrmMusicalInstrumentStore();
					frmMscInstStr.getFrame().setVisible(true);
				}
			}
		});
		cancelButton.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.BOLD, 16));
		cancelButton.setBackground(new Color(248, 248, 255));
		identifierPanel.add(cancelButton);
	}
	
	/**
	 * to print an ALERT
	 * @param item (employee or customer)
	 */
	private void getDialog(String item) {
		// The text is "The ", then the item word, a space, the stored "name surname" and the
		// ALREADY_IN message. It relies on the OK handler having set name first.
		JOptionPane.showMessageDialog(null, ("The " + item + " " + getName() + (new Information()).messageToShow(Info.ALREADY_IN) + ".\nPlease check the fields.\n"));
	}
	
	/**
	 * GETTERS
	 */
	public JFrame getFrame() {
		return this.frame;
	}

	public String getName() {
		// Returns null until OK has been pressed once; afterwards it holds the last combined name,
		// even when that attempt failed validation.
		return name;
	}
}
