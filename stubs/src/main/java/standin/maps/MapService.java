// Stand-in for the map service that the Play-services app runs on a phone, on the other side of
// the Binder from the maps client. It keeps the map's state and draws no tiles.
package standin.maps;

import android.content.Context;
import android.graphics.Point;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The service's objects are plain Binders, not attached as local interfaces, so every call from
 * the client crosses through its proxies; each reads its parcel in the order that the proxy writes
 * it. The projection is Web Mercator from the camera, the zoom, the map view's size and the
 * padding.
 */
public final class MapService {

    private static final String FRAGMENT = "com.google.android.gms.maps.internal.IMapFragmentDelegate";
    private static final String MAP = "com.google.android.gms.maps.internal.IGoogleMapDelegate";
    private static final String UI_SETTINGS = "com.google.android.gms.maps.internal.IUiSettingsDelegate";
    private static final String PROJECTION = "com.google.android.gms.maps.internal.IProjectionDelegate";
    private static final String MARKER = "com.google.android.gms.maps.model.internal.IMarkerDelegate";
    private static final String BITMAPS = "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate";
    private static final String READY = "com.google.android.gms.maps.internal.IOnMapReadyCallback";
    private static final String LOADED = "com.google.android.gms.maps.internal.IOnMapLoadedCallback";
    private static final String INFO_WINDOW_ADAPTER = "com.google.android.gms.maps.internal.IInfoWindowAdapter";

    /** The map's width in pixels at zoom 0. */
    private static final double TILE_SIZE = 256;

    private static final Handler mainThread = new Handler(Looper.getMainLooper());

    private MapService() {
    }

    /** The map fragment's delegate: code 4 makes the map view, code 12 hands out the map. */
    public static final class FragmentDelegate extends Binder {

        private final MapState map = new MapState();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 4) {
                data.enforceInterface(FRAGMENT);
                LayoutInflater inflater = (LayoutInflater) unwrap(data.readStrongBinder());
                map.view = new MapView(inflater.getContext(), map);
                reply.writeNoException();
                reply.writeStrongBinder(new com.google.android.gms.a.b(map.view));
                return true;
            }
            if (code == 12) {
                data.enforceInterface(FRAGMENT);
                final IBinder callback = data.readStrongBinder();
                mainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        call(callback, READY, 1, map);
                    }
                });
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }

    /** Makes marker icons: code 1 gives a descriptor for a drawable id. */
    public static final class BitmapDescriptorFactory extends Binder {

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(BITMAPS);
            int resourceId = data.readInt();
            reply.writeNoException();
            reply.writeStrongBinder(new com.google.android.gms.a.b(resourceId));
            return true;
        }
    }

    /** The map view; it holds the shown info window. */
    public static final class MapView extends FrameLayout {

        private final MapState map;

        MapView(Context context, MapState map) {
            super(context);
            this.map = map;
        }

        public MapState getMap() {
            return map;
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            // The real map calls the loaded callback once its tiles have been rendered. This stub
            // draws no tiles, so the callback is sent after the first layout that follows its
            // registration. Because the field is cleared first, the callback fires only once, as
            // the real one does.
            final IBinder callback = map.loadedCallback;
            if (callback != null) {
                map.loadedCallback = null;
                post(new Runnable() {
                    @Override
                    public void run() {
                        call(callback, LOADED, 1, null);
                    }
                });
            }
        }
    }

    /** A marker: position, anchor and icon. Code 11 shows its info window. */
    public static final class Marker extends Binder {

        public final double latitude;
        public final double longitude;
        public final float anchorU;
        public final float anchorV;
        /** The icon's drawable id, 0 for none. */
        public final int iconId;
        private final MapState map;

        Marker(MapState map, double latitude, double longitude, float anchorU, float anchorV, int iconId) {
            this.map = map;
            this.latitude = latitude;
            this.longitude = longitude;
            this.anchorU = anchorU;
            this.anchorV = anchorV;
            this.iconId = iconId;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only the info-window call is served here. Every other marker call, such as moving or
            // removing the marker, falls to Binder's default handling. The real marker acts on all
            // of those calls.
            if (code != 11) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(MARKER);
            map.showInfoWindow(this);
            reply.writeNoException();
            return true;
        }
    }

    /** The map: markers, map type, padding, UI switches, camera. */
    public static final class MapState extends Binder {

        private final List<Marker> markers = new ArrayList<>();
        private int mapType = 1;
        private final int[] padding = new int[4];
        private final boolean[] uiSwitches = {true, true, true, true, true, true};
        private boolean indoorEnabled = true;
        private double targetLatitude;
        private double targetLongitude;
        private float zoom = 2;
        private MapView view;
        private IBinder loadedCallback;
        private IBinder infoWindowAdapter;
        private View infoWindow;

        private final Binder uiSettings = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                if (code < 1 || code > uiSwitches.length) {
                    return super.onTransact(code, data, reply, flags);
                }
                data.enforceInterface(UI_SETTINGS);
                uiSwitches[code - 1] = data.readInt() != 0;
                reply.writeNoException();
                return true;
            }
        };

        private final Binder projection = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                if (code != 1) {
                    return super.onTransact(code, data, reply, flags);
                }
                data.enforceInterface(PROJECTION);
                data.readInt();
                Point point = toScreenLocation(data.readDouble(), data.readDouble());
                reply.writeNoException();
                reply.writeInt(point.x);
                reply.writeInt(point.y);
                return true;
            }
        };

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code > LAST_CALL_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(MAP);
            switch (code) {
                case 5:
                    moveCamera((Bundle) unwrap(data.readStrongBinder()));
                    break;
                case 11:
                    data.readInt();
                    Marker marker = new Marker(this, data.readDouble(), data.readDouble(), data.readFloat(),
                            data.readFloat(), iconId(data.readStrongBinder()));
                    markers.add(marker);
                    reply.writeNoException();
                    reply.writeStrongBinder(marker);
                    return true;
                case 14:
                    markers.clear();
                    removeInfoWindow();
                    break;
                case 16:
                    mapType = data.readInt();
                    break;
                case 20:
                    indoorEnabled = data.readInt() != 0;
                    reply.writeNoException();
                    // This always answers 1, so the client is told that indoor maps are on, even
                    // when asked to turn them off. The real map can answer false, for example when
                    // another map is already showing indoor maps.
                    reply.writeInt(1);
                    return true;
                case 25:
                    reply.writeNoException();
                    reply.writeStrongBinder(uiSettings);
                    return true;
                case 26:
                    reply.writeNoException();
                    reply.writeStrongBinder(projection);
                    return true;
                case 33:
                    infoWindowAdapter = data.readStrongBinder();
                    break;
                case 39:
                    for (int i = 0; i < padding.length; i++) {
                        padding[i] = data.readInt();
                    }
                    break;
                case 42:
                    // Called back on the next layout of the map view.
                    loadedCallback = data.readStrongBinder();
                    if (view != null) {
                        view.requestLayout();
                    }
                    break;
                default:
                    return false;
            }
            reply.writeNoException();
            return true;
        }

        public List<Marker> getMarkers() {
            return Collections.unmodifiableList(markers);
        }

        public int getMapType() {
            return mapType;
        }

        /** Left, top, right, bottom, in pixels. */
        public int[] getPadding() {
            return padding.clone();
        }

        public float getZoom() {
            return zoom;
        }

        /** The shown info window, or null. */
        public View getInfoWindow() {
            return infoWindow;
        }

        /** Where a position lies on the map view, in pixels. */
        public Point toScreenLocation(double latitude, double longitude) {
            double size = worldSize();
            double dx = (mercatorX(longitude) - mercatorX(targetLongitude)) * size;
            // The shorter way round the world.
            if (dx > size / 2) {
                dx -= size;
            } else if (dx < -size / 2) {
                dx += size;
            }
            double dy = (mercatorY(latitude) - mercatorY(targetLatitude)) * size;
            return new Point((int) Math.round(centreX() + dx), (int) Math.round(centreY() + dy));
        }

        private void moveCamera(Bundle update) {
            if (update.containsKey("zoom")) {
                targetLatitude = update.getDouble("latitude");
                targetLongitude = update.getDouble("longitude");
                zoom = update.getFloat("zoom");
                return;
            }
            double size = worldSize();
            double x = mercatorX(targetLongitude) + update.getFloat("dx") / size;
            double y = mercatorY(targetLatitude) + update.getFloat("dy") / size;
            y = Math.max(0, Math.min(1, y));
            x -= Math.floor(x);
            targetLongitude = x * 360 - 180;
            targetLatitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        }

        /** Asks the app's adapter for the window, then for its contents, and shows what it gives. */
        private void showInfoWindow(Marker marker) {
            // With no adapter set, or when both adapter calls give null, nothing is shown. The
            // real map falls back in those cases to its default window, which shows the marker's
            // title and snippet.
            if (infoWindowAdapter == null || view == null) {
                return;
            }
            View window = (View) unwrap(call(infoWindowAdapter, INFO_WINDOW_ADAPTER, 1, marker));
            if (window == null) {
                window = (View) unwrap(call(infoWindowAdapter, INFO_WINDOW_ADAPTER, 2, marker));
            }
            if (window == null) {
                return;
            }
            removeInfoWindow();
            infoWindow = window;
            // Centred above the marker's position.
            window.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            Point point = toScreenLocation(marker.latitude, marker.longitude);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = point.x - window.getMeasuredWidth() / 2;
            params.topMargin = point.y - window.getMeasuredHeight();
            view.addView(window, params);
        }

        private void removeInfoWindow() {
            if (infoWindow != null) {
                view.removeView(infoWindow);
                infoWindow = null;
            }
        }

        private double worldSize() {
            return TILE_SIZE * Math.pow(2, zoom);
        }

        private double centreX() {
            int width = view == null ? 0 : view.getWidth();
            return padding[0] + (width - padding[0] - padding[2]) / 2.0;
        }

        private double centreY() {
            int height = view == null ? 0 : view.getHeight();
            return padding[1] + (height - padding[1] - padding[3]) / 2.0;
        }
    }

    /** Longitude as a fraction of the map's width, from its west edge. */
    private static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    /** Latitude as a fraction of the map's height, from its north edge. */
    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static int iconId(IBinder icon) {
        Object resourceId = unwrap(icon);
        return resourceId == null ? 0 : (Integer) resourceId;
    }

    private static Object unwrap(IBinder binder) {
        return com.google.android.gms.a.b.b(com.google.android.gms.a.b.a(binder));
    }

    /** One call to an app's callback or adapter; gives the binder that it answers, if any. */
    private static IBinder call(IBinder target, String descriptor, int code, IBinder argument) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            if (argument != null) {
                data.writeStrongBinder(argument);
            }
            target.transact(code, data, reply, 0);
            reply.readException();
            return reply.dataAvail() > 0 ? reply.readStrongBinder() : null;
        } catch (RemoteException ex) {
            throw new IllegalStateException(ex);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
