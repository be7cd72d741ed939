// Stand-in for the data-binding library's BR/R ids: the view-tag key of a binding.
package b.l.a;

public class a_2 {
    public static final int dataBinding = kml.fbdownloader.facebookdownloader.downloaderforfacebook.R.id.dataBinding;
}
