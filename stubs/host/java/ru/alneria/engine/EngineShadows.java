/*
 * Stand-in for the map SDK's native engine: Robolectric shadows of the ru.alneria.sdk classes whose
 * `external fun`s the app's map screens reach (start-up, MapView and Map creation, camera, images,
 * markers, polylines, geometries, calcPosition, route search). Each body does the plain work on
 * Engine's records; see Engine for what is kept and for the licence rule. Registered in
 * src/test/resources/robolectric.properties.
 */
package ru.alneria.engine;

import android.content.res.AssetManager;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import ru.alneria.sdk.Context;
import ru.alneria.sdk.Duration;
import ru.alneria.sdk.ErrorFuture;
import ru.alneria.sdk.Future;
import ru.alneria.sdk.MutableChannelKt;
import ru.alneria.sdk.NativeException;
import ru.alneria.sdk.NativeObject;
import ru.alneria.sdk.PersonalDataCollectionConsent;
import ru.alneria.sdk.ReadyFuture;
import ru.alneria.sdk.ScreenSize;
import ru.alneria.sdk.StatefulChannel;
import ru.alneria.sdk.SystemMemoryManager;
import ru.alneria.sdk.VendorAppInfo;
import ru.alneria.sdk.coordinates.Bearing;
import ru.alneria.sdk.coordinates.GeoPoint;
import ru.alneria.sdk.coordinates.Latitude;
import ru.alneria.sdk.coordinates.Longitude;
import ru.alneria.sdk.geometry.ComplexGeometry;
import ru.alneria.sdk.geometry.GeoPointWithElevation;
import ru.alneria.sdk.geometry.Geometry;
import ru.alneria.sdk.geometry.PointGeometry;
import ru.alneria.sdk.geometry.PointGeometryData;
import ru.alneria.sdk.geometry.PolylineGeometry;
import ru.alneria.sdk.map.Attributes;
import ru.alneria.sdk.map.BaseCamera;
import ru.alneria.sdk.map.Camera;
import ru.alneria.sdk.map.CameraAnimatedMoveResult;
import ru.alneria.sdk.map.CameraAnimationType;
import ru.alneria.sdk.map.CameraPosition;
import ru.alneria.sdk.map.CameraPositionPoint;
import ru.alneria.sdk.map.CameraState;
import ru.alneria.sdk.map.DeviceDensity;
import ru.alneria.sdk.map.DevicePpi;
import ru.alneria.sdk.map.DgisSource;
import ru.alneria.sdk.map.DgisSourceWorkingMode;
import ru.alneria.sdk.map.GlobalMapOptions;
import ru.alneria.sdk.map.Image;
import ru.alneria.sdk.map.ImageLoader;
import ru.alneria.sdk.map.Map;
import ru.alneria.sdk.map.MapBuilder;
import ru.alneria.sdk.map.MapGestureRecognizer;
import ru.alneria.sdk.map.MapObjectManager;
import ru.alneria.sdk.map.MapRenderer;
import ru.alneria.sdk.map.MapSurfaceProvider;
import ru.alneria.sdk.map.MapVisibilityState;
import ru.alneria.sdk.map.Marker;
import ru.alneria.sdk.map.MarkerOptions;
import ru.alneria.sdk.map.Padding;
import ru.alneria.sdk.map.Polyline;
import ru.alneria.sdk.map.PolylineOptions;
import ru.alneria.sdk.map.ProductType;
import ru.alneria.sdk.map.SimpleMapObject;
import ru.alneria.sdk.map.Source;
import ru.alneria.sdk.map.StyleZoomToTiltRelation;
import ru.alneria.sdk.map.Tilt;
import ru.alneria.sdk.map.Zoom;
import ru.alneria.sdk.platform.AudioDriver;
import ru.alneria.sdk.platform.HttpClient;
import ru.alneria.sdk.platform.HttpOptions;
import ru.alneria.sdk.platform.KeySource;
import ru.alneria.sdk.platform.LogOptions;
import ru.alneria.sdk.platform.VendorConfig;
import ru.alneria.sdk.routing.RouteSearchOptions;
import ru.alneria.sdk.routing.RouteSearchPoint;
import ru.alneria.sdk.routing.TrafficRoute;
import ru.alneria.sdk.routing.TrafficRouter;

/**
 * Robolectric shadows that swap the map SDK's native bodies for plain Java working on Engine's
 * static records: each constructor registers a record and gets a new pointer from Engine.register,
 * and later calls on the wrapper look that record up again through the pointer. Nothing is drawn
 * or fetched over the network, so every future these shadows return is already complete.
 */
public final class EngineShadows {
    private EngineShadows() {}

    /** Start-up: the context, made after the engine has set up its cleaner. */
    @Implements(value = ru.alneria.sdk.Global.class, isInAndroidSdk = false)
    public static class ShadowGlobal {
        @Implementation
        protected static Context createContext(android.content.Context appContext, VendorAppInfo vendorAppInfo,
                HttpClient platformHttpClient, AudioDriver platformAudioDriver, HttpOptions httpOptions,
                LogOptions logOptions, VendorConfig vendorConfig, KeySource keySource,
                PersonalDataCollectionConsent dataCollectConsent, GlobalMapOptions mapOptions) {
            try {
                // The engine calls this when it loads; the Kotlin side never does.
                java.lang.reflect.Method init = NativeObject.class.getDeclaredMethod("initCleaner");
                init.setAccessible(true);
                init.invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            // The key is only recorded and its file looked for; no key is ever checked or accepted
            // here, whatever the file holds.
            Engine.keySource = keySource;
            Engine.keyFileFound = keyFileExists(appContext, keySource);
            return new Context(Engine.register(new Object()));
        }

        @Implementation
        protected static SystemMemoryManager getSystemMemoryManager(Context context) {
            return new SystemMemoryManager(Engine.register(new Object()));
        }

        private static boolean keyFileExists(android.content.Context appContext, KeySource source) {
            if (source.getAsFromAsset() != null) {
                AssetManager assets = appContext.getAssets();
                try (InputStream in = assets.open(source.getAsFromAsset().getPath())) {
                    return true;
                } catch (IOException e) {
                    return false;
                }
            }
            if (source.getAsFromFile() != null) {
                return new java.io.File(source.getAsFromFile().getPath()).isFile();
            }
            return source.getAsFromString() != null;
        }
    }

    /** Pointers stand for themselves; releasing one frees nothing here. */
    @Implements(value = NativeObject.class, isInAndroidSdk = false)
    public static class ShadowNativeObject {
        @Implementation
        protected static long clone(long nativePtr) {
            return nativePtr;
        }

        /**
         * Frees nothing, so records stay in Engine until Engine.reset, unlike the SDK, which
         * releases the native object on close.
         */
        @Implementation
        protected static void close(long nativePtr) {
        }

        @Implementation
        protected static long getValue(long nativePtr) {
            return nativePtr;
        }
    }

    @Implements(value = DgisSource.class, isInAndroidSdk = false)
    public static class ShadowDgisSource {
        @Implementation
        protected static Source createDgisSource(Context context, DgisSourceWorkingMode mode) {
            return new DgisSource(Engine.register(mode));
        }
    }

    /** Collects the start position; createMap hands back a ready map. */
    @Implements(value = MapBuilder.class, isInAndroidSdk = false)
    public static class ShadowMapBuilder {
        @RealObject private MapBuilder real;
        private CameraPosition position = new CameraPosition(new GeoPoint(new Latitude(0.0), new Longitude(0.0)),
                new Zoom(0f), new Tilt(0f), new Bearing(0.0));
        private float density = 1f;

        @Implementation
        protected static long _constructor() {
            return Engine.register(new Object());
        }

        @Implementation
        protected MapBuilder setPosition(CameraPosition position) {
            this.position = position;
            return real;
        }

        @Implementation
        protected MapBuilder setDevicePpi(DevicePpi devicePpi, DeviceDensity deviceDensity) {
            density = deviceDensity.getValue();
            return real;
        }

        /**
         * Sources, attributes, colours, font multipliers, style and graphics preset are ignored
         * here; only the start position and device density reach the map that createMap builds.
         */
        @Implementation protected MapBuilder addSource(Source source) { return real; }
        @Implementation protected MapBuilder setAttribute(String name, ru.alneria.sdk.map.AttributeValue value) { return real; }
        @Implementation protected MapBuilder setAttributes(java.util.Map<String, ru.alneria.sdk.map.AttributeValue> values) { return real; }
        @Implementation protected MapBuilder setBackgroundColor(ru.alneria.sdk.map.Color color) { return real; }
        @Implementation protected MapBuilder setFontIconSizeMultiplier(float multiplier) { return real; }
        @Implementation protected MapBuilder setSystemFontIconSizeMultiplier(float multiplier) { return real; }
        @Implementation protected MapBuilder setStyle(Context context, ru.alneria.sdk.File file) { return real; }
        @Implementation protected MapBuilder setGraphicsPreset(ru.alneria.sdk.map.GraphicsPreset preset) { return real; }

        @Implementation
        protected Future<Map> createMap(Context context) {
            Engine.MapState state = new Engine.MapState(position);
            state.camera.density = density;
            Engine.maps.add(state);
            return new ReadyFuture<>(new Map(Engine.register(state)));
        }
    }

    @Implements(value = Map.class, isInAndroidSdk = false)
    public static class ShadowMap {
        @RealObject private Map real;
        private final ru.alneria.sdk.MutableStatefulChannel<MapVisibilityState> visibility = Engine.channel(MapVisibilityState.HIDDEN);

        private Engine.MapState state() {
            return Engine.state(real);
        }

        @Implementation protected Camera _camera() { return new Camera(state().cameraPtr); }
        @Implementation protected Attributes _attributes() { return new Attributes(Engine.register(new Object())); }
        @Implementation protected boolean _interactive() { return state().interactive.getValue(); }
        @Implementation protected StatefulChannel<Boolean> _interactiveChannel() { return state().interactive; }
        @Implementation protected void _setInteractive(boolean interactive) { state().interactive.setValue(interactive); }
        @Implementation protected boolean _hideCopyright() { return false; }
        @Implementation protected StatefulChannel<Boolean> _hideCopyrightChannel() { return Engine.channel(false); }
        @Implementation protected ProductType _productType() { return ProductType.DGIS; }
        @Implementation protected StatefulChannel<ProductType> _productTypeChannel() { return Engine.channel(ProductType.DGIS); }
        @Implementation protected MapVisibilityState _mapVisibilityState() { return visibility.getValue(); }
        @Implementation protected StatefulChannel<MapVisibilityState> _mapVisibilityStateChannel() { return visibility; }
        @Implementation protected void _setMapVisibilityState(MapVisibilityState state) { visibility.setValue(state); }
        /**
         * Always empty here, even after addSource, since the builder drops every source.
         */
        @Implementation protected List<Source> _getSources() { return new ArrayList<>(); }
    }

    /** The camera holds what it is given; a move lands at once, as a finished animation. */
    @Implements(value = BaseCamera.class, isInAndroidSdk = false)
    public static class ShadowBaseCamera {
        @RealObject private BaseCamera real;

        Engine.CameraState state() {
            return Engine.state(real);
        }

        @Implementation protected CameraPosition _position() { return state().position.getValue(); }
        @Implementation protected StatefulChannel<CameraPosition> _positionChannel() { return state().position; }
        @Implementation protected void _setPosition(CameraPosition position) { state().position.setValue(position); }
        @Implementation protected Padding _padding() { return state().padding.getValue(); }
        @Implementation protected StatefulChannel<Padding> _paddingChannel() { return state().padding; }
        @Implementation protected void _setPadding(Padding padding) { state().padding.setValue(padding); }
        @Implementation protected ScreenSize _size() { return state().size.getValue(); }
        @Implementation protected StatefulChannel<ScreenSize> _sizeChannel() { return state().size; }
        @Implementation protected void _setSize(ScreenSize size) { state().size.setValue(size); }
        @Implementation protected DevicePpi _devicePpi() { return new DevicePpi(160f * state().density); }
        @Implementation protected StatefulChannel<DevicePpi> _devicePpiChannel() { return Engine.channel(_devicePpi()); }
        @Implementation protected DeviceDensity _deviceDensity() { return new DeviceDensity(state().density); }
        @Implementation protected StatefulChannel<DeviceDensity> _deviceDensityChannel() { return Engine.channel(_deviceDensity()); }
        @Implementation protected CameraPositionPoint _positionPoint() { return new CameraPositionPoint(0.5f, 0.5f); }
        @Implementation protected StatefulChannel<CameraPositionPoint> _positionPointChannel() { return Engine.channel(_positionPoint()); }
    }

    @Implements(value = Camera.class, isInAndroidSdk = false)
    public static class ShadowCamera extends ShadowBaseCamera {
        @RealObject private Camera real;

        /**
         * The move lands at once and the future is already FINISHED, unlike the SDK camera, which
         * animates over the given time; each target is also kept in moves, so a test can read back
         * where the camera was sent.
         */
        @Implementation
        protected Future<CameraAnimatedMoveResult> move(CameraPosition position, Duration time, CameraAnimationType animationType) {
            Engine.CameraState state = Engine.state(real);
            state.moves.add(position);
            state.position.setValue(position);
            return new ReadyFuture<>(CameraAnimatedMoveResult.FINISHED);
        }

        @Implementation
        protected Future<CameraAnimatedMoveResult> move(GeoPoint point, Zoom zoom, Tilt tilt, Bearing bearing,
                Duration time, CameraAnimationType animationType) {
            CameraPosition current = ((Engine.CameraState) Engine.state(real)).position.getValue();
            return move(new CameraPosition(point, zoom != null ? zoom : current.getZoom(),
                    tilt != null ? tilt : current.getTilt(), bearing != null ? bearing : current.getBearing()),
                    time, animationType);
        }

        @Implementation protected CameraState _state() { return CameraState.FREE; }
        @Implementation protected StatefulChannel<CameraState> _stateChannel() { return Engine.channel(CameraState.FREE); }
    }

    @Implements(value = MapSurfaceProvider.class, isInAndroidSdk = false)
    public static class ShadowMapSurfaceProvider {
        @Implementation
        protected static MapSurfaceProvider get(Map map) {
            return new MapSurfaceProvider(Engine.register(new Object()));
        }
    }

    /** Nothing is drawn, so rendering is done as soon as it is asked for. */
    @Implements(value = MapRenderer.class, isInAndroidSdk = false)
    public static class ShadowMapRenderer {
        @Implementation
        protected static MapRenderer create(Map map) {
            return new MapRenderer(Engine.register(new Object()));
        }

        /**
         * Both futures are ready with true at once, because nothing is rendered or loaded here.
         */
        @Implementation protected Future<Boolean> waitForRendering() { return new ReadyFuture<>(true); }
        @Implementation protected Future<Boolean> waitForLoading() { return new ReadyFuture<>(true); }
    }

    /** Touches are taken and recognize nothing. */
    @Implements(value = MapGestureRecognizer.class, isInAndroidSdk = false)
    public static class ShadowMapGestureRecognizer {
        @Implementation protected static long _constructor(Map map) { return Engine.register(new Object()); }
        /**
         * Each channel is new and has nothing sent into it, so taps, long touches and drags never
         * reach the app here.
         */
        @Implementation protected ru.alneria.sdk.Channel<ru.alneria.sdk.map.ScreenPoint> _tap() { return MutableChannelKt.MutableChannel(); }
        @Implementation protected ru.alneria.sdk.Channel<ru.alneria.sdk.map.ScreenPoint> _longTouch() { return MutableChannelKt.MutableChannel(); }
        @Implementation protected ru.alneria.sdk.Channel<ru.alneria.sdk.map.ScreenPoint> _dragMove() { return MutableChannelKt.MutableChannel(); }
        @Implementation protected ru.alneria.sdk.Channel<ru.alneria.sdk.map.DragBeginData> _dragBegin() { return MutableChannelKt.MutableChannel(); }
        @Implementation protected ru.alneria.sdk.Channel<kotlin.Unit> _dragEnd() { return MutableChannelKt.MutableChannel(); }
    }

    /** Images keep their loader; createImage also serves every imageFrom* helper. */
    @Implements(className = "ru.alneria.sdk.map.MapGlobal", isInAndroidSdk = false)
    public static class ShadowMapGlobal {
        @Implementation
        protected static Image createImage(Context context, ImageLoader loader) {
            Engine.ImageState state = new Engine.ImageState(loader);
            Engine.images.add(state);
            return new Image(Engine.register(state));
        }

        /**
         * The zoom-to-tilt relation is ignored here; only marker positions and polyline points
         * feed CameraMath.fit, and any other kind of object adds no point.
         */
        @Implementation
        protected static CameraPosition calcPosition(BaseCamera camera, List<? extends SimpleMapObject> objects,
                StyleZoomToTiltRelation relation, Padding screenArea, Tilt tilt, Bearing bearing, ScreenSize size) {
            List<GeoPoint> points = new ArrayList<>();
            for (SimpleMapObject object : objects) {
                Object state = Engine.state(object);
                if (state instanceof Engine.MarkerState) {
                    GeoPointWithElevation p = ((Engine.MarkerState) state).position;
                    points.add(new GeoPoint(p.getLatitude(), p.getLongitude()));
                } else if (state instanceof Engine.PolylineState) {
                    points.addAll(((Engine.PolylineState) state).points);
                }
            }
            return CameraMath.fit(camera, points, screenArea, tilt, bearing, size);
        }

        @Implementation
        protected static CameraPosition calcPosition(BaseCamera camera, Geometry geometry,
                StyleZoomToTiltRelation relation, Padding screenArea, Tilt tilt, Bearing bearing, ScreenSize size) {
            return CameraMath.fit(camera, points(geometry), screenArea, tilt, bearing, size);
        }

        static List<GeoPoint> points(Geometry geometry) {
            Engine.GeometryState state = Engine.state(geometry);
            List<GeoPoint> points = new ArrayList<>(state.points);
            for (Geometry element : state.elements) {
                points.addAll(points(element));
            }
            return points;
        }
    }

    /** Each manager adds to the list of its map's objects. */
    @Implements(value = MapObjectManager.class, isInAndroidSdk = false)
    public static class ShadowMapObjectManager {
        @RealObject private MapObjectManager real;

        @Implementation
        protected static long _constructor(Map map, String layerId) {
            return Engine.register(Engine.state(map));
        }

        private List<SimpleMapObject> objects() {
            return ((Engine.MapState) Engine.state(real)).objects;
        }

        @Implementation protected void addObject(SimpleMapObject object) { objects().add(object); }
        @Implementation protected void addObjects(List<? extends SimpleMapObject> list) { objects().addAll(list); }
        @Implementation protected void removeObject(SimpleMapObject object) { objects().remove(object); }
        @Implementation protected void removeObjects(List<? extends SimpleMapObject> list) { objects().removeAll(list); }
        @Implementation protected void removeAll() { objects().clear(); }

        @Implementation
        protected void removeAndAddObjects(List<? extends SimpleMapObject> remove, List<? extends SimpleMapObject> add) {
            objects().removeAll(remove);
            objects().addAll(add);
        }
    }

    @Implements(value = Marker.class, isInAndroidSdk = false)
    public static class ShadowMarker extends ShadowSimpleMapObject {
        @RealObject private Marker real;

        private Engine.MarkerState state() {
            return Engine.state(real);
        }

        @Implementation protected static long _constructor(MarkerOptions options) { return Engine.register(new Engine.MarkerState(options)); }
        @Implementation protected GeoPointWithElevation _position() { return state().position; }
        @Implementation protected void _setPosition(GeoPointWithElevation position) { state().position = position; }
        @Implementation protected Image _icon() { return state().icon; }
        @Implementation protected void _setIcon(Image icon) { state().icon = icon; }
        @Implementation protected ru.alneria.sdk.map.Anchor _anchor() { return state().options.getAnchor(); }
        @Implementation protected ru.alneria.sdk.map.MapDirection _iconMapDirection() { return state().options.getIconMapDirection(); }
        @Implementation protected String _text() { String t = state().options.getText(); return t == null ? "" : t; }
        @Implementation protected boolean _isDraggable() { return state().options.getDraggable(); }
    }

    @Implements(value = Polyline.class, isInAndroidSdk = false)
    public static class ShadowPolyline extends ShadowSimpleMapObject {
        @RealObject private Polyline real;

        private Engine.PolylineState state() {
            return Engine.state(real);
        }

        @Implementation protected static long _constructor(PolylineOptions options) { return Engine.register(new Engine.PolylineState(options)); }
        @Implementation protected List<GeoPoint> _points() { return state().points; }
        @Implementation protected void _setPoints(List<GeoPoint> points) { state().points = new ArrayList<>(points); }
        @Implementation protected ru.alneria.sdk.map.Color _color() { return state().options.getColor(); }
        @Implementation protected ru.alneria.sdk.map.LogicalPixel _width() { return state().options.getWidth(); }
    }

    /** Visibility of markers and polylines. */
    @Implements(value = SimpleMapObject.class, isInAndroidSdk = false)
    public static class ShadowSimpleMapObject {
        @RealObject private SimpleMapObject real;

        @Implementation
        protected boolean _isVisible() {
            Object state = Engine.state(real);
            if (state instanceof Engine.MarkerState) return ((Engine.MarkerState) state).visible;
            if (state instanceof Engine.PolylineState) return ((Engine.PolylineState) state).visible;
            return true;
        }

        @Implementation
        protected void _setVisible(boolean visible) {
            Object state = Engine.state(real);
            if (state instanceof Engine.MarkerState) ((Engine.MarkerState) state).visible = visible;
            if (state instanceof Engine.PolylineState) ((Engine.PolylineState) state).visible = visible;
        }
    }

    @Implements(value = PolylineGeometry.class, isInAndroidSdk = false)
    public static class ShadowPolylineGeometry {
        @RealObject private PolylineGeometry real;

        @Implementation
        protected static long _constructor(List<GeoPoint> points) {
            return Engine.register(new Engine.GeometryState(new ArrayList<>(points), new ArrayList<>()));
        }

        @Implementation
        protected List<GeoPoint> _points() {
            return ((Engine.GeometryState) Engine.state(real)).points;
        }
    }

    @Implements(value = PointGeometry.class, isInAndroidSdk = false)
    public static class ShadowPointGeometry {
        @RealObject private PointGeometry real;

        @Implementation
        protected static long _constructor(GeoPoint point) {
            List<GeoPoint> points = new ArrayList<>();
            points.add(point);
            return Engine.register(new Engine.GeometryState(points, new ArrayList<>()));
        }

        @Implementation
        protected static long _constructor(GeoPointWithElevation point) {
            return _constructor(new GeoPoint(point.getLatitude(), point.getLongitude()));
        }

        @Implementation
        protected PointGeometryData _point() {
            return new PointGeometryData(((Engine.GeometryState) Engine.state(real)).points.get(0));
        }
    }

    @Implements(value = ComplexGeometry.class, isInAndroidSdk = false)
    public static class ShadowComplexGeometry {
        @RealObject private ComplexGeometry real;

        @Implementation
        protected static long _constructor(List<? extends Geometry> elements) {
            return Engine.register(new Engine.GeometryState(new ArrayList<>(), new ArrayList<>(elements)));
        }

        @Implementation
        protected List<Geometry> _elements() {
            return ((Engine.GeometryState) Engine.state(real)).elements;
        }
    }

    /** Route search is an online service of the engine: without a key it fails. */
    @Implements(value = TrafficRouter.class, isInAndroidSdk = false)
    public static class ShadowTrafficRouter {
        @Implementation
        protected static long _constructor(Context context) {
            return Engine.register(new Object());
        }

        @Implementation
        protected Future<List<TrafficRoute>> findRoute(RouteSearchPoint start, RouteSearchPoint finish,
                RouteSearchOptions options, List<RouteSearchPoint> intermediatePoints) {
            // Every search fails here with this NativeException, whatever keySource and
            // keyFileFound hold, and is still recorded in Engine.routeSearches with its end
            // points.
            String error = "No valid key: route search is not available";
            Engine.routeSearches.add(new Engine.RouteSearch(start, finish, error));
            return new ErrorFuture<>(new NativeException(error));
        }
    }
}
