/*
 * Builds a read-only window that lists stockists in a five-column table and returns to the
 * general-store window when Back is pressed. The number of rows comes from the line count of the
 * stockist name list. Each row's text comes from the detail file, where every record spans five
 * lines and the first four fill the Name, Address, Phone Number and City columns. The constructor
 * does all the work and leaves the frame hidden, so callers show it through getFrame.
 */
package graphics.information.views;

import graphics.FrmMusicalInstrumentStore;
import graphics.information.FrmGeneralStore;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

import type.classes.exceptions.InOutManagementException;
import type.managers.utils.FilesManagement;

/**
 * Provides the graphics related to the visualization of the related stockists got through a
 * particular file.
 */

public class FrmViewStockist {

    /**
     * The one window the constructor builds; the Back handler disposes it before opening the
     * general-store window.
     */
    private final JFrame frame;
    private static final String FILE = "res/general informations/stockists.txt";

    /**
    * Creates an instance of {@code FrmViewStockist} class.
    *
    * @throws IOException if the file which it wants to read doesn't exist.
    */
    public FrmViewStockist() throws IOException {
        frame = new JFrame("Stockists");
        frame.setBounds(100, 100, 767, 311);
        frame.setResizable(false);
        frame.setLocationRelativeTo(frame);
        // Closing this window from its title bar ends the whole application instead of going back
        // to the previous screen.
        frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);

        JPanel topPanel = new JPanel();
        frame.getContentPane().add(topPanel, BorderLayout.NORTH);

        JLabel informationLabel = new JLabel("Here's the stockists currently related to the shop");
        informationLabel.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
        topPanel.add(informationLabel);

        JPanel centerPanel = new JPanel();
        frame.getContentPane().add(centerPanel, BorderLayout.CENTER);

        String[] columns = {"Stockist Id", "Name", "Address", "Phone Number", "City"};

        FilesManagement fileManager = new FilesManagement();

        // There is one table row per line of the name list, so the detail file must hold at least
        // five lines per listed name or the indexing below goes out of bounds.
        int dimColumn = fileManager.readingLines("res/nominatives/stockists.txt").length;

        String[][] data = new String[dimColumn][columns.length];

        int indexJ = 0;
        int indexK = 0;

        for (int i = 0; i < dimColumn; i++) {
            try {
                // The id is the row position counted from 1; it is not read from the file.
                data[i][0] = Integer.toString(i + 1); // for the id

                data[i][1] = fileManager.readingLines(FILE)[indexJ + indexK++];
                data[i][2] = fileManager.readingLines(FILE)[indexJ + indexK++];
                data[i][3] = fileManager.readingLines(FILE)[indexJ + indexK++];
                data[i][4] = fileManager.readingLines(FILE)[indexJ + indexK++];

                // Moving ahead five lines after reading only four leaves the fifth line of each
                // record out of the table.
                indexJ += 5;
                indexK = 0;
            } catch (IOException e) {
                // A read failure is logged with the generic I/O message and then rethrown, so the
                // caller gets no frame.
                Logger.getLogger("").log(Level.WARNING, new InOutManagementException().messageToShow());
                throw e;
            }
        }

        JTable table = new JTable(data, columns);
        table.getTableHeader().setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.BOLD, 12));
        // The viewport asks for 700 by 150 pixels, and with fill-height set the table background
        // covers all of it even when there are few rows.
        table.setPreferredScrollableViewportSize(new Dimension(700, 150));
        table.setFillsViewportHeight(true);

        JScrollPane scrollPane = new JScrollPane(table);
        centerPanel.add(scrollPane);

        JPanel bottomPanel = new JPanel();
        frame.getContentPane().add(bottomPanel, BorderLayout.SOUTH);

        JButton backButton = new JButton("Back");
        backButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent _event) {
                // The listing is disposed before a new general-store window is created, so only
                // one of the two stays open.
                frame.dispose();
                FrmGeneralStore frmGnrlStr = new FrmGeneralStore();
                frmGnrlStr.getFrame().setVisible(true);
            }

        });

        backButton.setBackground(new Color(248, 248, 255));
        backButton.setVerticalAlignment(SwingConstants.BOTTOM);
        backButton.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.BOLD, 16));
        bottomPanel.add(backButton);

    }

    public JFrame getFrame() {
        return frame;
    }

}
