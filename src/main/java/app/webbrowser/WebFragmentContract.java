package app.webbrowser;

/**
 * Marker interface implemented by {@link WebFragment}.
 */
public interface WebFragmentContract {
}
