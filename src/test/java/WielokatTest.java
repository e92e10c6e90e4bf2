/*
 * Drives the Wielokat applet through AppletViewer, whose constructor runs init and start, so each
 * test begins from the applet's initial state and closes the frame afterwards. Input reaches the
 * applet only as events: enter fires an action from the text field, toggle fires an item event
 * from the checkbox. Tests then read the visible bean's polygon or paint the applet into an image.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.MediaTracker;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.image.BufferedImage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The applet hosted through the stand-in host, as the start command runs it. Events are sent to
 * the text field and the checkbox, which hand them to the listeners that init registered.
 */
public class WielokatTest
{
    AppletViewer viewer;
    Wielokat w;

    @Before
    public void host() throws Exception
    {
        // Created anew per test, so no test sees state left by another.
        viewer = new AppletViewer("Wielokat", 500, 360);
        w = (Wielokat) viewer.applet;
    }

    @After
    public void close()
    {
        viewer.dispose();
    }

    void enter(String text)
    {
        w.tf.setText(text);
        w.tf.dispatchEvent(new ActionEvent(w.tf, ActionEvent.ACTION_PERFORMED, text));
    }

    void toggle()
    {
        // The state is flipped before dispatching because dispatchEvent does not change it, and
        // the event's SELECTED or DESELECTED value must match the new state.
        w.cb.setState(!w.cb.getState());
        w.cb.dispatchEvent(new ItemEvent(w.cb, ItemEvent.ITEM_STATE_CHANGED, w.cb,
            w.cb.getState() ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
    }

    @Test
    public void startShowsRegularPentagonOverBackground() throws Exception
    {
        assertEquals("5", w.tf.getText());
        assertTrue(w.cb.getState());
        assertTrue(w.wielokatFBean.isVisible());
        assertFalse(w.wielokatBean.isVisible());
        assertEquals(5, w.wielokatFBean.poly.npoints);

        MediaTracker tracker = new MediaTracker(w);
        tracker.addImage(w.bkgImg, 0);
        // Waiting for the background image first, so the painted pixels do not depend on how far
        // loading has got.
        tracker.waitForAll();
        assertFalse(tracker.isErrorAny());

        // Painted on the event thread, as the host paints it.
        BufferedImage img = new BufferedImage(500, 360, BufferedImage.TYPE_INT_RGB);
        EventQueue.invokeAndWait(() -> w.paint(img.getGraphics()));
        // The mask drops the alpha byte, leaving only the RGB value to compare.
        assertEquals(0xd7d7d7, img.getRGB(5, 5) & 0xffffff);
        assertEquals(0x00ffff, img.getRGB(250 + 99, 110 + 99) & 0xffffff);
    }

    @Test
    public void enterBuildsRegularPolygonForTypedCount()
    {
        enter("12");
        assertEquals(12, w.wielokatFBean.poly.npoints);
    }

    @Test
    public void checkboxSwitchesBeansAndRebuildsFromField()
    {
        // Setting the text without an action event shows that toggling alone rebuilds from the
        // field.
        w.tf.setText("9");
        toggle();
        assertTrue(w.wielokatBean.isVisible());
        assertFalse(w.wielokatFBean.isVisible());
        assertEquals(9, w.wielokatBean.poly.p.length);

        w.tf.setText("7");
        toggle();
        assertTrue(w.wielokatFBean.isVisible());
        assertFalse(w.wielokatBean.isVisible());
        assertEquals(7, w.wielokatFBean.poly.npoints);
    }

    @Test
    public void enterBuildsRandomPolygonForTypedCount()
    {
        toggle();
        enter("30");
        assertEquals(30, w.wielokatBean.poly.p.length);
        // A negative count gives an empty point array, not an error.
        enter("-3");
        assertEquals(0, w.wielokatBean.poly.p.length);
    }

    @Test
    public void regularBeanVerticesAndCounts()
    {
        WielokatForemnyBean bean = new WielokatForemnyBean();
        bean.setSize(200, 200);
        bean.setNPoints(4);
        assertEquals(99, bean.poly.xpoints[0]);
        assertEquals(0, bean.poly.ypoints[0]);
        // A count of 150 is capped at 100 points.
        bean.setNPoints(150);
        assertEquals(100, bean.poly.npoints);
        // Two points leave no polygon, as does text that is not a number below.
        bean.setNPoints(2);
        assertNull(bean.poly);

        enter("abc");
        assertNull(w.wielokatFBean.poly);
    }
}
