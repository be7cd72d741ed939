// Stand-in for AndroidX NotificationCompat.BigTextStyle: e is the big text.
package b.i.a;

public class j_2 {
    public CharSequence e;
}
