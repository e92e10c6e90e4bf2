/*
 * Builds a random polygon in the unit square and draws it scaled to a component. The constructor
 * picks up to eight random base points and orders them by angle around the centre of their
 * bounding box. When more points are requested, it replaces the base points with random points
 * that genPoints creates sector by sector, so the vertices stay listed in angular order around the
 * centre. paint later widens the stored bounds to cover every vertex and maps the vertices onto
 * the pixel area. sort and PointComp supply the angular ordering used at each step.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;
import java.util.Random;

class Poly
{
    final static double
        PI = Math.PI,
        PI2 = PI*2.0,
        PI_2 = PI/2.0,
        PI_4 = PI/4.0,
        PI_8 = PI/8.0;

    PointD[] p;
    PointD   c;

    /**
     * Bounds start inverted (min 1, max 0) so the first point drawn from [0,1) replaces both;
     * after the constructor they bound the base points, and paint widens them further.
     */
    double minx = 1.0, maxx = 0.0, miny = 1.0, maxy = 0.0;
    Random   rnd = new Random();

    Poly(int number_points)
    {
        // Requests above eight still create only eight base points; the rest are produced by the
        // sector step below.
        int number_base_points = number_points;
        if (number_points >= 8) number_base_points=8;
        // A negative count gives no points, as 0 does.
        if (number_points < 0) number_base_points=0;

        p = new PointD[number_base_points];
        for (int i=0; i < number_base_points; i++)
        {
            double x = rnd.nextDouble();
            double y = rnd.nextDouble();
            if (x < minx) minx = x;
            if (x > maxx) maxx = x;
            if (y < miny) miny = y;
            if (y > maxy) maxy = y;
            p[i] = new PointD(x,y);
        }

        // The centre is the bounding-box midpoint, not the mean of the points, and all angles are
        // measured from it.
        c = new PointD((minx+maxx)/2,(miny+maxy)/2);
        // Sorting from -PI puts the base points in increasing atan2 order, so consecutive entries
        // bound adjacent sectors.
        sort(p,new PointComp(c,-Math.PI));


        // Spread the requested points over the angular sectors between the base points
        if (number_points > p.length)
        {
            PointD[] op = p;
            // The base points are dropped here; the final array holds only generated points,
            // appended sector by sector in angular order.
            p = new PointD[0];
            int no_np = number_points;
            for (int i=0; i < number_base_points; i++)
            {
                PointD pi = op[i];
                PointD pi_1 = op[(i+1)%number_base_points];
                double ai = Math.atan2(pi.y-c.y,pi.x-c.x);
                double bi = Math.atan2(pi_1.y-c.y,pi_1.x-c.x);
                // Because the array is sorted, only the pair from the last point back to the first
                // wraps, and adding 2PI keeps that sector's width positive.
                if (bi < ai) bi += PI2;
                double alpha_i = bi-ai;
                int no_p_i;
                // Each sector gets points in proportion to its angle, rounded down: a sector of
                // PI/2 with 20 requested points gets (0.25*20) = 5. The last sector takes whatever
                // remains, so the total equals the request.
                if (i < number_base_points-1)
                    no_p_i = (int) ((alpha_i /(PI2))*number_points);
                else
                    no_p_i = no_np;
                no_np -= no_p_i;
                PointD[] np_i = genPoints(pi,pi_1,c,no_p_i);
                PointD[] newnp = new PointD[p.length+np_i.length];
                System.arraycopy(p,0,newnp,0,p.length);
                System.arraycopy(np_i,0,newnp,p.length,np_i.length);
                p = newnp;
            }
        }
    }

    PointD[] genPoints(PointD pi, PointD pi_1, PointD c, int number_points)
    {
        double x1 = pi.x - c.x;
        double y1 = pi.y - c.y;
        double x2 = pi_1.x - c.x;
        double y2 = pi_1.y - c.y;
        double a1 = Math.atan2(y1,x1);
        double a2 = Math.atan2(y2,x2);
        if (a2 < a1) a2 += PI2;
        double rs = Math.sqrt(x1*x1+y1*y1);
        double re = Math.sqrt(x2*x2+y2*y2);
        PointD[] p1 = new PointD[number_points];
        for (int i=0; i < number_points; i++)
        {
            // Angle and radius are drawn independently, so points fall anywhere in the wedge
            // between the two radii rather than on the segment joining the base points.
            double a = a1 + rnd.nextDouble()*(a2-a1);
            double r = rs + rnd.nextDouble()*(re-rs);
            p1[i] = new PointD(c.x+r*Math.cos(a), c.y+r*Math.sin(a));
        }
        // A sector that reaches past PI crosses the atan2 cut, so its points are ordered starting
        // from 0 instead of -PI to keep them in one run.
        sort(p1,new PointComp(c,(a2 > PI) ? 0.0 : -Math.PI));
        return p1;
    }

    boolean nextBoolean()
    {
        return (rnd.nextInt() & 1) == 1;
    }

    /**
     * Takes the absolute value of a random int modulo x; an x of 0 throws ArithmeticException.
     */
    int nextInt(int x)
    {
        int y = rnd.nextInt();
        if (y < 0) y = -y;
        return y % x;
    }

    void paint(Graphics g, int xs, int ys)
    {
        // Subtracting one keeps the largest coordinate on the last pixel inside the component,
        // e.g. 0..199 for a width of 200.
        xs--;
        ys--;
        // Generated points can lie outside the base points' box, so the bounds are widened before
        // scaling; across calls they only ever grow.
        for (int i = 0; i < p.length; i++)
        {
            PointD pi = p[i];
            if (pi.x < minx) minx = pi.x;
            if (pi.x > maxx) maxx = pi.x;
            if (pi.y < miny) miny = pi.y;
            if (pi.y > maxy) maxy = pi.y;
        }

        Polygon pl = new Polygon();
        for (int i = 0; i < p.length; i++)
        {
            // Linear map from [minx,maxx] to [0,xs]: a point halfway between the bounds at width
            // 200 lands at (int)(0.5*199) = 99.
            pl.addPoint(
                (int)((p[i].x-minx)*xs/(maxx-minx)),
                (int)((p[i].y-miny)*ys/(maxy-miny)));
        }
        g.setColor(Color.cyan);
        g.fillPolygon(pl);
        g.setColor(Color.black);
        g.drawPolygon(pl);
    }

    /**
     * In-place selection sort: each pass finds the smallest remaining element under c and swaps it
     * forward. It takes quadratic time, and equal elements may change order.
     */
    static void sort(Object a[], Comparator c)
    {
        for (int i = 0; i < a.length; i++)
        {
            int minj = i;
            for (int j = i+1; j < a.length; j++)
            {
                if (c.compare(a[j],a[minj]) < 0) minj = j;
            }
            if (minj != i)
            {
                Object x = a[minj]; a[minj] = a[i]; a[i] = x;
            }
        }
    }

    /**
     * Orders points by their angle around c, after shifting each angle into [minAngle,
     * minAngle+2PI], so the caller chooses where the circle is cut.
     */
    class PointComp implements Comparator
    {
        PointD c;
        double minAngle;

        PointComp(PointD c, double min_a)
        {
            this.c = c;
            minAngle = min_a;
        }

        public int compare(Object x, Object y)
        {
            PointD a = (PointD)x;
            PointD b = (PointD)y;

            double aa = Math.atan2(a.y-c.y,a.x-c.x);
            double ab = Math.atan2(b.y-c.y,b.x-c.x);

            if (aa < minAngle) aa += PI2;
            if (aa > minAngle+PI2) aa -= PI2;
            if (ab < minAngle) ab += PI2;
            if (ab > minAngle+PI2) ab -= PI2;

            return (aa > ab) ? 1 : (aa == ab) ? 0 : -1;
        }
    }

    /**
     * A local comparison interface, separate from java.util.Comparator, that takes plain Objects.
     */
    interface Comparator
    {
        int compare(Object a, Object b);
    }
}
