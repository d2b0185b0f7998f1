/*
 * Implements the empty AlbumsListener interface while keeping a final reference to its
 * AlbumsFragment.
 */
package app.albums;

public class AlbumsListenerImpl implements AlbumsFragment.AlbumsListener {
    public final AlbumsFragment fragment;

    public AlbumsListenerImpl(AlbumsFragment fragment) {
        this.fragment = fragment;
    }

}
