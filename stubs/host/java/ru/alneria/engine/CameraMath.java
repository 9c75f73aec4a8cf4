/*
 * Part of the stand-in for the map SDK's native engine: the camera position that shows a set of
 * points (what calcPosition returns). Plain Web Mercator: the box around the points is centred and
 * the zoom is the largest at which the box fits the camera's free area (its size less the padding)
 * with 256-logical-pixel tiles.
 */
package ru.alneria.engine;

import java.util.List;
import ru.alneria.sdk.ScreenSize;
import ru.alneria.sdk.coordinates.Bearing;
import ru.alneria.sdk.coordinates.GeoPoint;
import ru.alneria.sdk.coordinates.Latitude;
import ru.alneria.sdk.coordinates.Longitude;
import ru.alneria.sdk.map.BaseCamera;
import ru.alneria.sdk.map.CameraPosition;
import ru.alneria.sdk.map.Padding;
import ru.alneria.sdk.map.Tilt;
import ru.alneria.sdk.map.Zoom;

/**
 * fit maps each point into the unit square with x and y and keeps the box's corners. It fills a
 * null size or padding from the camera's Engine state and takes the smaller axis zoom, clamped to
 * 0..MAX_ZOOM. It maps the box centre back with lon and lat, and an empty list returns the current
 * position.
 */
final class CameraMath {
    private CameraMath() {}

    /** Zoom used for a single point, where the box has no extent. */
    static final float POINT_ZOOM = 16f;
    static final float MAX_ZOOM = 20f;

    static CameraPosition fit(BaseCamera camera, List<GeoPoint> points, Padding screenArea, Tilt tilt,
            Bearing bearing, ScreenSize size) {
        Engine.CameraState state = Engine.state(camera);
        CameraPosition current = state.position.getValue();
        if (points.isEmpty()) {
            return current;
        }
        double minX = 1, maxX = 0, minY = 1, maxY = 0;
        for (GeoPoint p : points) {
            double x = x(p.getLongitude().getValue());
            double y = y(p.getLatitude().getValue());
            minX = Math.min(minX, x);
            maxX = Math.max(maxX, x);
            minY = Math.min(minY, y);
            maxY = Math.max(maxY, y);
        }
        ScreenSize s = size != null ? size : state.size.getValue();
        Padding pad = screenArea != null ? screenArea : state.padding.getValue();
        float density = state.density > 0 ? state.density : 1f;
        double width = Math.max(1, (s.getWidth() > 0 ? s.getWidth() : 256) - pad.getLeft() - pad.getRight()) / density;
        double height = Math.max(1, (s.getHeight() > 0 ? s.getHeight() : 256) - pad.getTop() - pad.getBottom()) / density;
        double dx = maxX - minX, dy = maxY - minY;
        double zoom;
        if (dx <= 0 && dy <= 0) {
            zoom = POINT_ZOOM;
        } else {
            double zx = dx > 0 ? log2(width / (256 * dx)) : MAX_ZOOM;
            double zy = dy > 0 ? log2(height / (256 * dy)) : MAX_ZOOM;
            zoom = Math.max(0, Math.min(MAX_ZOOM, Math.min(zx, zy)));
        }
        GeoPoint center = new GeoPoint(new Latitude(lat((minY + maxY) / 2)), new Longitude(lon((minX + maxX) / 2)));
        return new CameraPosition(center, new Zoom((float) zoom), tilt != null ? tilt : current.getTilt(),
                bearing != null ? bearing : current.getBearing());
    }

    static double x(double lon) {
        return (lon + 180) / 360;
    }

    static double y(double lat) {
        double r = Math.toRadians(lat);
        return (1 - Math.log(Math.tan(r) + 1 / Math.cos(r)) / Math.PI) / 2;
    }

    static double lon(double x) {
        return x * 360 - 180;
    }

    static double lat(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }

    static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
