/*
 * Builds a form that registers a stockist from a nominative, an address, a phone number and a
 * city. The city is picked from the cities nominative file, which is read once in the constructor,
 * so an IOException there leaves the constructor. On OK the handler validates the three typed
 * fields through checkAddStockistFields, then checks the nominative against the stockists
 * nominative file, and calls stockistSetUp only when both pass. Every outcome of OK, including a
 * failed check, disposes the form and opens a new home frame.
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

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

import type.classes.Information;
import type.classes.Information.Info;
import type.managers.StockistManager;
import type.managers.utils.FilesManagement;

/**
 * The constructor only builds the frame; getFrame must be used to show it.
 */
@SuppressWarnings("serial")
/**
 * ADD STOCKIST
 */
public class FrmAddStockist {
	//graphic components
	protected static final String TITLE = "New Stockist";
	private final JFrame frame = new JFrame(TITLE);

	/**
	 * constructor with its setups
	 * @param stockistCntrl
	 * @param fileManager
	 * @throws IOException
	 */
	public FrmAddStockist(final StockistManager stockistCntrl, final FilesManagement fileManager) throws IOException {
		frame.setBounds(100, 100, 429, 190);
		frame.setResizable(false);
		frame.setLocationRelativeTo(frame);
		// Closing from the title bar ends the whole program; the buttons return to the home frame
		// instead.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		
		JPanel panel = new JPanel();
		panel.setBackground(SystemColor.controlHighlight);
		frame.getContentPane().add(panel, BorderLayout.CENTER);
		
		//FIRST panel: NOMINATIVE
		JPanel topPanel = new JPanel();
		topPanel.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
		topPanel.setBorder(new LineBorder(new Color(51, 204, 204), 3, true));
		panel.add(topPanel);
		
		JPanel nominativePanel = new JPanel();
		nominativePanel.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
		topPanel.add(nominativePanel);
		
		JLabel nominativeLabel = new JLabel("Nominative");
		nominativeLabel.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
		nominativePanel.add(nominativeLabel);
		
		final JTextField nameTxtFld = new JTextField();
		nameTxtFld.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
		nominativePanel.add(nameTxtFld);
		nameTxtFld.setColumns(10);
		
		//SECOND panel: info
		JPanel centralPanel = new JPanel();
		centralPanel.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
		centralPanel.setBorder(new LineBorder(new Color(51, 204, 204), 3, true));
		panel.add(centralPanel);		
		
		JPanel addressPanel = new JPanel();
		centralPanel.add(addressPanel);
		
		JLabel addressLabel = new JLabel("Address");
		addressLabel.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
		addressPanel.add(addressLabel);
		
		final JTextField addressTextField = new JTextField();
		addressTextField.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
		addressPanel.add(addressTextField);
		addressTextField.setColumns(10);
		
		JPanel phoneNumberPanel = new JPanel();
		centralPanel.add(phoneNumberPanel);
		
		JLabel phoneNumberLabel = new JLabel("Phone Number");
		phoneNumberLabel.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
		phoneNumberPanel.add(phoneNumberLabel);
		
		final JTextField phoneTxtFld = new JTextField();
		phoneTxtFld.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
		phoneNumberPanel.add(phoneTxtFld);
		phoneTxtFld.setColumns(10);
		
		//THIRD panel: CITY choice
		JPanel bottomPanel = new JPanel();
		bottomPanel.setBorder(new LineBorder(new Color(51, 204, 204), 3, true));
		panel.add(bottomPanel);
		
		JLabel cityLabel = new JLabel("City");
		cityLabel.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
		bottomPanel.add(cityLabel);
		
		// The city list is fixed when the form is built; a city added to the file later appears
		// only in a newly built form.
		final JComboBox<Object> cityComboBox = new JComboBox<Object>(fileManager.readingLines("res/nominatives/cities.txt"));
		((JLabel)cityComboBox.getRenderer()).setHorizontalAlignment(JLabel.CENTER);
		cityComboBox.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
		bottomPanel.add(cityComboBox);
		
		//ACTION panel
		JButton okButton = new JButton("OK");
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent action) {
				// The city is not among the validated values; it is read from the combo box only
				// when the record is written.
				Info result = stockistCntrl.checkAddStockistFields(nameTxtFld.getText(), addressTextField.getText(), phoneTxtFld.getText());
				//if there are unexpected errors
				if(!result.equals(Info.SUCCEEDED)) {
					// The message joins the failure text, a fixed sentence and the BACK_TO_HOME
					// text, matching the return to the home frame done after the branches.
					JOptionPane.showMessageDialog(new JFrame(), (new Information().messageToShow(result) + "\nthe insertion will be not done. " + (new Information().messageToShow(Info.BACK_TO_HOME))), TITLE  , JOptionPane.INFORMATION_MESSAGE);
				}
				//if the stockist is already in use
				else if(!fileManager.isItemAbsent(nameTxtFld.getText(), "res/nominatives/stockists.txt")) {
					// Reached when the typed nominative already appears in the stockists
					// nominative file; the lookup uses the nominative alone, not combined with the
					// address or city.
					JOptionPane.showMessageDialog(null, ("the stockist " + (new Information().messageToShow(Info.ALREADY_IN)) + (new Information().messageToShow(Info.BACK_TO_HOME))) , TITLE  , JOptionPane.INFORMATION_MESSAGE);
				}
				//if the stockist is ok
				else {
					// Receives both the general information and the nominative stockists paths,
					// with the city cast to String from the combo box selection.
					fileManager.stockistSetUp("res/general informations/stockists.txt", "res/nominatives/stockists.txt", nameTxtFld.getText(), addressTextField.getText(), phoneTxtFld.getText(), (String)cityComboBox.getSelectedItem(), TITLE);
				}
				// Runs after all three branches, so a rejected stockist also discards the entered
				// data and the user must reopen the form to retry.
				frame.dispose();
				(new FrmMusicalInstrumentStore()).getFrame().setVisible(true);
			}
		});
		okButton.setBackground(new Color(248, 248, 255));
		okButton.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.BOLD, 16));
		bottomPanel.add(okButton);
		
		JButton cancelButton = new JButton("Cancel");
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				// Only OK in the confirmation closes this form; choosing Cancel or closing the
				// dialog keeps the typed values.
				Integer result = JOptionPane.showConfirmDialog(null, "Are you sure you'd like to cancel this insertion and go back to the program's home?" , "Ignoring the insertion!", JOptionPane.OK_CANCEL_OPTION);
				if(result.equals(JOptionPane.OK_OPTION)) {								
					frame.dispose();
					FrmMusicalInstrumentStore frmMscInstrStr = new FrmMusicalInstrumentStore();
					frmMscInstrStr.getFrame().setVisible(true);
				}
			}
		});
		cancelButton.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.BOLD, 16));
		cancelButton.setBackground(new Color(248, 248, 255));
		bottomPanel.add(cancelButton);
	}
	
	/**
	 * GETTER
	 */
	public JFrame getFrame() {
		return this.frame;
	}
}
