import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * Stand-in for the applet host (a browser's Java plug-in or an applet viewer), which does not run
 * on this JDK. It creates the applet class named on the command line with the width and height
 * that an applet tag would give, and is its AppletStub and AppletContext.
 * Usage: java -cp target/classes AppletViewer Wielokat 500 360
 */
public class AppletViewer extends Frame implements AppletStub, AppletContext
{
    Applet applet;
    URL codeBase;

    public static void main(String[] args) throws Exception
    {
        AppletViewer viewer = new AppletViewer(args[0],
            Integer.parseInt(args[1]), Integer.parseInt(args[2]));
        viewer.addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                System.exit(0);
            }
        });
    }

    AppletViewer(String name, int width, int height) throws Exception
    {
        super(name);
        Class<?> cls = Class.forName(name);
        // The folder (or jar) that the applet's classes were loaded from.
        codeBase = cls.getProtectionDomain().getCodeSource().getLocation();
        applet = (Applet) cls.getDeclaredConstructor().newInstance();
        applet.setStub(this);
        applet.setPreferredSize(new Dimension(width, height));
        add(applet);
        // Peers must exist before init, which sizes its controls from their preferred size.
        pack();
        applet.init();
        applet.start();
        setVisible(true);
    }

    public boolean isActive()
    {
        return true;
    }

    public URL getDocumentBase()
    {
        return codeBase;
    }

    public URL getCodeBase()
    {
        return codeBase;
    }

    public String getParameter(String name)
    {
        return null;
    }

    public AppletContext getAppletContext()
    {
        return this;
    }

    public void appletResize(int width, int height)
    {
    }

    public Image getImage(URL url)
    {
        return Toolkit.getDefaultToolkit().getImage(url);
    }

    public AudioClip getAudioClip(URL url)
    {
        return null;
    }

    public Applet getApplet(String name)
    {
        return null;
    }

    public Enumeration<Applet> getApplets()
    {
        return Collections.emptyEnumeration();
    }

    public void showDocument(URL url)
    {
    }

    public void showDocument(URL url, String target)
    {
    }

    public void showStatus(String status)
    {
    }

    public void setStream(String key, InputStream stream)
    {
    }

    public InputStream getStream(String key)
    {
        return null;
    }

    public Iterator<String> getStreamKeys()
    {
        return Collections.emptyIterator();
    }
}
