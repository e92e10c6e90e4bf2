/*
 * Applet that shows either a regular polygon or a random one, using the vertex count typed into a
 * text field. init loads a background image, places the field, a checkbox and both polygon
 * components at fixed positions, and shows only the component that matches the foremny flag.
 * Pressing Enter in the field or toggling the checkbox re-reads the count and rebuilds the visible
 * component's polygon. paint draws the background and the child components into an offscreen
 * image, then copies that image to the screen.
 */
import java.applet.Applet;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class Wielokat extends Applet implements ActionListener, ItemListener
{
    final static double
        PI = Math.PI,
        PI2 = PI*2.0,
        PI_2 = PI/2.0,
        PI_4 = PI/4.0,
        PI_8 = PI/8.0;

    Dimension offDimension;
    Image offImage;
    Graphics offGraphics;
    final static String BKG_IMG_NAME = "back.gif";
    final static Point WIELOKAT_BEAN_LOC = new Point(250, 110);

    Image bkgImg;

    WielokatBean wielokatBean;
    WielokatForemnyBean wielokatFBean;
    /**
     * Tracks which component is shown. It starts true to match the checkbox's initial state and is
     * flipped on every checkbox event rather than read from the checkbox.
     */
    boolean foremny=true;

    TextField tf;
    Checkbox cb;

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == tf)
        {
            int n;
            try
            {
                // Text that does not parse as an integer becomes 0, which leaves the regular
                // component without a polygon and gives the random one no points.
                n = Integer.parseInt(tf.getText());
            }
            catch (Exception ignored)
            {
                n = 0;
            }

            if (foremny)
            {
                wielokatFBean.setNPoints(n);
                wielokatFBean.repaint();
            }
            else
            {
                wielokatBean.setNPoints(n);
                wielokatBean.repaint();
            }
        }
    }

    public void init()
    {
        bkgImg = getImage(getCodeBase(), BKG_IMG_NAME);
        MediaTracker tracker = new MediaTracker(this);
        tracker.addImage(bkgImg,0);
        try
        {
            // Blocks until the background image is loaded so the first paint has it; if
            // interrupted, init returns before any component is added.
            tracker.waitForAll();
        }
        catch (InterruptedException e)
        {
            return;
        }

        // With no layout manager, every component needs the explicit location and size that the
        // calls below set.
        setLayout(null);

        tf = new TextField("5",4);
        tf.addActionListener(this);
        tf.setLocation(60,248);
        add(tf);
        tf.setSize(tf.getPreferredSize());

        cb = new Checkbox();
        cb.setState(true);
        cb.addItemListener(this);
        cb.setLocation(77, 318);
        add(cb);
        cb.setSize(cb.getPreferredSize());
        cb.setBackground(new Color(215, 215, 215));

        wielokatBean = new WielokatBean();
        wielokatBean.setSize(200,200);
        wielokatBean.setNPoints(5);
        wielokatBean.setLocation(WIELOKAT_BEAN_LOC);
        wielokatBean.setVisible(!foremny);
        add(wielokatBean);

        wielokatFBean = new WielokatForemnyBean();
        wielokatFBean.setSize(200,200);
        // The size must be set before setNPoints, because the regular component computes its
        // vertices from its current size.
        wielokatFBean.setNPoints(5);
        wielokatFBean.setLocation(WIELOKAT_BEAN_LOC);
        wielokatFBean.setVisible(foremny);
        add(wielokatFBean);
    }

    public void itemStateChanged(ItemEvent e)
    {
        if (e.getSource() == cb)
        {
            foremny = !foremny;
            int n;
            try
            {
                n = Integer.parseInt(tf.getText());
            }
            catch (Exception ignored)
            {
                n = 0;
            }
            if (foremny)
            {
                wielokatFBean.setNPoints(n);
                wielokatFBean.setVisible(true);
                wielokatBean.setVisible(false);
                wielokatFBean.repaint();
            }
            else
            {
                wielokatBean.setNPoints(n);
                wielokatFBean.setVisible(false);
                wielokatBean.setVisible(true);
                wielokatBean.repaint();
            }
        }
    }

    public void paint(Graphics g)
    {
        Dimension size = getSize();
        // The buffer is recreated only on first use or when the applet's size has changed.
        if (offGraphics == null ||
            size.width != offDimension.width ||
            size.height != offDimension.height)
        {
            offDimension = size;
            offImage = createImage(size.width,size.height);
            offGraphics = offImage.getGraphics();
        }
        // The background is drawn first, and super.paint then draws the lightweight child
        // components over it in the same buffer.
        offGraphics.drawImage(bkgImg,0,0,this);
        super.paint(offGraphics);
        g.drawImage(offImage,0,0,this);
    }

    public void update(Graphics g)
    {
        // Skipping the default clear-then-paint avoids flicker, since the buffer covers the whole
        // area.
        paint(g);
    }
}
