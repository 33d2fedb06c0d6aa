// Stand-in helper of NamazApi: the times of one day at a place, from the sun's position (declination and equation
// of time for the day), with the angles the Turkish calendar uses: fajr 18°, isha 17°, asr at shadow length 1.
package localserver;

import java.time.LocalDate;

final class PrayerCalc {
    static final double FAJR_ANGLE = 18, ISHA_ANGLE = 17, RISE_SET_ANGLE = 0.833;

    /** Local clock hours (e.g. 13.25 = 13:15); qibla is when the sun stands in the qibla direction, or null. */
    record Times(double fajr, double sunrise, double dhuhr, double asr, double sunset, double isha, Double qibla) {}

    private PrayerCalc() {
    }

    static double sin(double d) { return Math.sin(Math.toRadians(d)); }
    static double cos(double d) { return Math.cos(Math.toRadians(d)); }
    static double tan(double d) { return Math.tan(Math.toRadians(d)); }
    static double asin(double x) { return Math.toDegrees(Math.asin(x)); }
    static double acos(double x) { return Math.toDegrees(Math.acos(x)); }
    static double atan2(double y, double x) { return Math.toDegrees(Math.atan2(y, x)); }

    /** Declination (degrees) and equation of time (hours) at Julian day jd. */
    static double[] sun(double jd) {
        double d = jd - 2451545.0;
        double g = 357.529 + 0.98560028 * d;
        double q = 280.459 + 0.98564736 * d;
        double l = q + 1.915 * sin(g) + 0.020 * sin(2 * g);
        double e = 23.439 - 0.00000036 * d;
        double ra = atan2(cos(e) * sin(l), cos(l)) / 15;
        double eqt = q / 15 - fix(ra, 24);
        return new double[] {asin(sin(e) * sin(l)), fix(eqt + 12, 24) - 12};
    }

    static double fix(double a, double b) {
        a = a - b * Math.floor(a / b);
        return a < 0 ? a + b : a;
    }

    static Times compute(LocalDate date, double lat, double lon, int utcOffset) {
        double jd = date.toEpochDay() + 2440587.5 - lon / 360.0;
        double[] noon = sun(jd + 0.5);
        double decl = noon[0];
        // Solar noon in local clock time.
        double dhuhr = 12 - noon[1] + utcOffset - lon / 15.0;
        double rise = dhuhr - hourAngle(RISE_SET_ANGLE, decl, lat);
        double set = dhuhr + hourAngle(RISE_SET_ANGLE, decl, lat);
        double fajr = dhuhr - hourAngle(FAJR_ANGLE, decl, lat);
        double isha = dhuhr + hourAngle(ISHA_ANGLE, decl, lat);
        double asrAltitude = Math.toDegrees(Math.atan(1 / (1 + tan(Math.abs(lat - decl)))));
        double asr = dhuhr + hourAngle(-asrAltitude, decl, lat);
        return new Times(fajr, rise, dhuhr, asr, set, isha, qiblaTime(decl, lat, lon, dhuhr, rise, set));
    }

    /** Hours from noon until the sun is `angle` degrees below the horizon (negative: above it). */
    static double hourAngle(double angle, double decl, double lat) {
        double c = (-sin(angle) - sin(decl) * sin(lat)) / (cos(decl) * cos(lat));
        return acos(Math.max(-1, Math.min(1, c))) / 15;
    }

    /** The sun's azimuth (degrees from north, clockwise) at `hours` local time. */
    static double sunAzimuth(double hours, double decl, double lat, double dhuhr) {
        double h = 15 * (hours - dhuhr);
        return fix(atan2(sin(h), cos(h) * sin(lat) - tan(decl) * cos(lat)) + 180, 360);
    }

    /** Initial great-circle bearing from the place to the Kaaba. */
    static double qiblaBearing(double lat, double lon) {
        double dLon = NamazApi.KAABA_LON - lon;
        return fix(atan2(sin(dLon) * cos(NamazApi.KAABA_LAT),
                cos(lat) * sin(NamazApi.KAABA_LAT) - sin(lat) * cos(NamazApi.KAABA_LAT) * cos(dLon)), 360);
    }

    /** The minute between sunrise and sunset when the sun's azimuth is nearest the qibla, if within a degree. */
    static Double qiblaTime(double decl, double lat, double lon, double dhuhr, double rise, double set) {
        double qibla = qiblaBearing(lat, lon), best = Double.NaN, bestDiff = 1;
        for (double t = rise; t <= set; t += 1 / 60.0) {
            double diff = Math.abs(fix(sunAzimuth(t, decl, lat, dhuhr) - qibla + 180, 360) - 180);
            if (diff < bestDiff) {
                bestDiff = diff;
                best = t;
            }
        }
        return Double.isNaN(best) ? null : best;
    }

    static String hhmm(double hours) {
        int minutes = (int) Math.round(fix(hours, 24) * 60) % (24 * 60);
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }
}
