/*
 * Runs the step between the main menu and the store data views: a window with a radio-button
 * choice and two buttons. OK opens a FrmGeneralStore window when its radio button is selected and
 * otherwise warns the user and stays open. Back disposes this window and builds a fresh
 * FrmMusicalInstrumentStore main window. The title and font come from the static getters of
 * FrmMusicalInstrumentStore, so every window shares them.
 */
package graphics.information;

import graphics.FrmMusicalInstrumentStore;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

/**
 * Built by the main menu's Get Information button and by FrmGeneralStore's Back button, each time
 * as a new instance.
 */
public class FrmChooseInformation {

	/**
	 * Created once in the constructor and handed out through getFrame so that the caller can make
	 * it visible.
	 */
	private final JFrame frame;

	/**
	 * Create the application.
	 */

	public FrmChooseInformation() {
		
		this.frame= new JFrame(FrmMusicalInstrumentStore.getTitle());
		this.frame.setResizable(false);
		this.frame.setBounds(100, 100, 425, 154);
		this.frame.setLocationRelativeTo(this.frame);
		// Closing this window from its title bar ends the program, while the buttons below move on
		// with dispose, which does not.
		this.frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		
		JPanel datSel = new JPanel();		
		datSel.setBorder(new LineBorder(new Color(51, 204, 204), 3, true));
		this.frame.getContentPane().add(datSel, BorderLayout.NORTH);
		
		JLabel typeLabel = new JLabel("Select which information you're going to View   ");
		typeLabel.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.BOLD | Font.ITALIC, 13));
		datSel.add(typeLabel);
		
		JPanel choices = new JPanel();
		choices.setBorder(new LineBorder(new Color(51, 204, 204), 3, true));
		this.frame.getContentPane().add(choices, BorderLayout.CENTER);
		
		// The group holds one radio button, so it starts unselected and, once clicked, cannot be
		// cleared again by the user.
		ButtonGroup TypesButtonGroup = new ButtonGroup();
		
		JRadioButton rdbtnGeneralStore = new JRadioButton("General Store");
		choices.add(rdbtnGeneralStore);
		rdbtnGeneralStore.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
		TypesButtonGroup.add(rdbtnGeneralStore);
		
		JPanel Bottom = new JPanel();
		Bottom.setBorder(new LineBorder(new Color(51, 204, 204), 3, true));
		this.frame.getContentPane().add(Bottom, BorderLayout.SOUTH);
		
		JButton btnOk = new JButton("OK");
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if(rdbtnGeneralStore.isSelected()) {
					FrmGeneralStore frmGnSt= new FrmGeneralStore();
					frmGnSt.getFrame().setVisible(true);
					// The next window is shown before this one is disposed, so a visible window
					// stays on screen throughout.
					FrmChooseInformation.this.frame.dispose();
				}else {
					// With a null parent the dialog has no owner window, and this frame remains
					// open for another try.
					JOptionPane.showMessageDialog(null, "Be sure to select one of the choices shown below ", "ATTENTION!", JOptionPane.WARNING_MESSAGE);
				}
			}
			
		});
		btnOk.setBackground(new Color(248, 248, 255));
		btnOk.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.BOLD, 16));
		Bottom.add(btnOk);
		
		JButton btnBack = new JButton("Back");
		btnBack.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				FrmChooseInformation.this.frame.dispose();
				// This constructor never shows the welcome dialog, because main is what shows it,
				// so going back skips it.
				FrmMusicalInstrumentStore frmMusInSt= new FrmMusicalInstrumentStore();
				frmMusInSt.getFrame().setVisible(true);
			}
		});
		btnBack.setBackground(new Color(248, 248, 255));
		btnBack.setVerticalAlignment(SwingConstants.BOTTOM);
		btnBack.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.BOLD, 16));
		Bottom.add(btnBack);
		
	}

	public JFrame getFrame() {
		return this.frame;
	}

}
