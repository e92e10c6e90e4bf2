import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PolyTest
{
    /**
     * Around the centre c the angles rise from point to point, and fall at most once where they
     * pass PI, so the outline does not cross itself.
     */
    static void assertAngleOrder(Poly poly)
    {
        int falls = 0;
        for (int i = 0; i < poly.p.length; i++)
        {
            PointD a = poly.p[i];
            PointD b = poly.p[(i+1)%poly.p.length];
            if (Math.atan2(b.y-poly.c.y, b.x-poly.c.x) < Math.atan2(a.y-poly.c.y, a.x-poly.c.x))
                falls++;
        }
        assertTrue("angle order wraps " + falls + " times", falls <= 1);
    }

    @Test
    public void pointCountsAndAngleOrder()
    {
        // The points are random, so many shapes are tried.
        for (int i = 0; i < 500; i++)
        {
            Poly base = new Poly(8);
            assertEquals(8, base.p.length);
            assertAngleOrder(base);

            Poly filled = new Poly(25);
            assertEquals(25, filled.p.length);
            assertAngleOrder(filled);
        }
    }

    @Test
    public void sortOrdersByComparator()
    {
        Integer[] a = {3, 1, 4, 2};
        Poly.sort(a, (x, y) -> (Integer) y - (Integer) x);
        assertArrayEquals(new Integer[] {4, 3, 2, 1}, a);
    }
}
