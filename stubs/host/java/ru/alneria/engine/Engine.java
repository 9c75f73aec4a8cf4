/*
 * Stand-in for the map SDK's native engine (library "dgisfull-12.1.0"), which is not part of the
 * project. Under Robolectric (robolectric.properties: instrumentedPackages=ru.alneria.sdk) every
 * `external fun` of ru.alneria.sdk returns its type's default; the shadows in EngineShadows give
 * the members that the app's map screens reach a plain working body instead. Engine keeps what the
 * app hands over (maps, cameras and their moves, images, markers, polylines, geometries, route
 * searches) so that a test or a run can read back what was placed and where. It draws nothing.
 *
 * Licence: the key (KeySource) goes to the engine unread by the Kotlin layer. The stand-in looks
 * for the key file but never accepts a key: a key it cannot check is no key. Without one, local map
 * work goes on (objects, camera) and the engine's online services (route search) fail with a
 * NativeException, as a real engine without a valid key does.
 */
package ru.alneria.engine;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.alneria.sdk.MutableStatefulChannel;
import ru.alneria.sdk.MutableStatefulChannelKt;
import ru.alneria.sdk.NativeObject;
import ru.alneria.sdk.coordinates.GeoPoint;
import ru.alneria.sdk.map.CameraPosition;
import ru.alneria.sdk.map.ImageLoader;
import ru.alneria.sdk.map.MarkerOptions;
import ru.alneria.sdk.map.Padding;
import ru.alneria.sdk.map.PolylineOptions;
import ru.alneria.sdk.map.SimpleMapObject;
import ru.alneria.sdk.platform.KeySource;

public final class Engine {
    private Engine() {}

    private static long nextPtr = 1;
    private static final Map<Long, Object> states = new HashMap<>();

    /** The key source the app passed to DGis.initialize, and whether its file was found. */
    public static KeySource keySource;
    public static boolean keyFileFound;

    public static final List<MapState> maps = new ArrayList<>();
    public static final List<ImageState> images = new ArrayList<>();
    public static final List<RouteSearch> routeSearches = new ArrayList<>();

    /** Forgets everything (each test starts with an empty engine). */
    public static synchronized void reset() {
        states.clear();
        maps.clear();
        images.clear();
        routeSearches.clear();
        keySource = null;
        keyFileFound = false;
    }

    static synchronized long register(Object state) {
        long ptr = nextPtr++;
        states.put(ptr, state);
        return ptr;
    }

    @SuppressWarnings("unchecked")
    static synchronized <T> T state(long ptr) {
        return (T) states.get(ptr);
    }

    static <T> T state(NativeObject object) {
        return state(ptr(object));
    }

    /** The native pointer a wrapper holds (NativeObject keeps it private). */
    static long ptr(NativeObject object) {
        try {
            Field f = NativeObject.class.getDeclaredField("nativePtr");
            f.setAccessible(true);
            return f.getLong(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static <T> MutableStatefulChannel<T> channel(T value) {
        return MutableStatefulChannelKt.MutableStatefulChannel(value);
    }

    /** A map and the objects its managers hold, in the order they were added. */
    public static final class MapState {
        public final CameraState camera;
        public final List<SimpleMapObject> objects = new ArrayList<>();
        public final MutableStatefulChannel<Boolean> interactive = channel(true);
        final long cameraPtr;

        MapState(CameraPosition position) {
            camera = new CameraState(position);
            cameraPtr = register(camera);
        }

        public List<SimpleMapObject> objects() {
            return Collections.unmodifiableList(new ArrayList<>(objects));
        }
    }

    /** A camera: its position, padding and size, and every move it was asked for. */
    public static final class CameraState {
        public final MutableStatefulChannel<CameraPosition> position;
        public final MutableStatefulChannel<Padding> padding = channel(new Padding(0, 0, 0, 0));
        public final MutableStatefulChannel<ru.alneria.sdk.ScreenSize> size = channel(new ru.alneria.sdk.ScreenSize(0, 0));
        public final List<CameraPosition> moves = new ArrayList<>();
        public float density = 1f;

        CameraState(CameraPosition initial) {
            position = channel(initial);
        }
    }

    /** An image made from a loader; the engine would load it when first drawn. */
    public static final class ImageState {
        public final ImageLoader loader;

        ImageState(ImageLoader loader) {
            this.loader = loader;
        }
    }

    /** A marker: the options it was made with and its current position and icon. */
    public static final class MarkerState {
        public final MarkerOptions options;
        public ru.alneria.sdk.geometry.GeoPointWithElevation position;
        public ru.alneria.sdk.map.Image icon;
        public boolean visible;

        MarkerState(MarkerOptions options) {
            this.options = options;
            position = options.getPosition();
            icon = options.getIcon();
            visible = options.getVisible();
        }
    }

    /** A polyline: its options and current points. */
    public static final class PolylineState {
        public final PolylineOptions options;
        public List<GeoPoint> points;
        public boolean visible = true;

        PolylineState(PolylineOptions options) {
            this.options = options;
            points = new ArrayList<>(options.getPoints());
        }
    }

    /** A geometry as the list of its points. */
    static final class GeometryState {
        final List<GeoPoint> points;
        final List<ru.alneria.sdk.geometry.Geometry> elements;

        GeometryState(List<GeoPoint> points, List<ru.alneria.sdk.geometry.Geometry> elements) {
            this.points = points;
            this.elements = elements;
        }
    }

    /** One route search: its end points and how it ended. */
    public static final class RouteSearch {
        public final ru.alneria.sdk.routing.RouteSearchPoint start;
        public final ru.alneria.sdk.routing.RouteSearchPoint finish;
        public final String error;

        RouteSearch(ru.alneria.sdk.routing.RouteSearchPoint start, ru.alneria.sdk.routing.RouteSearchPoint finish, String error) {
            this.start = start;
            this.finish = finish;
            this.error = error;
        }
    }

    /** The state of a marker placed by the app. */
    public static MarkerState marker(ru.alneria.sdk.map.Marker marker) {
        return state(marker);
    }

    /** The state of a polyline placed by the app. */
    public static PolylineState polyline(ru.alneria.sdk.map.Polyline polyline) {
        return state(polyline);
    }
}
