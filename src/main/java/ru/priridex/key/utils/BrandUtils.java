/*
 * Maps a car brand name to the drawable resource id of its logo, returning 0 when no logo is
 * known.
 */
package ru.priridex.key.utils;

import ru.priridex.key.R;

public final class BrandUtils {

    /**
     * Throws NullPointerException for a null brand because toLowerCase is called before any check;
     * lowercasing uses the device's default locale.
     */
    public static int getBrandLogo(String brand) {

        // Lowercasing makes the match case-insensitive: "Kia", "KIA" and "kia" all resolve to the
        // kia drawable, but spacing and spelling must match exactly.
        switch (brand.toLowerCase()) {
            case "skywell":
                return R.drawable.logo_skywell;
            case "volkswagen":
                return R.drawable.volkswagen;
            case "evolute":
                return R.drawable.logo_evolute;
            case "jaguar":
                return R.drawable.jaguar;
            case "nissan":
                return R.drawable.nissan;
            // Multi-word brands keep their inner space, so "Land Rover" matches while "LandRover"
            // or "Land-Rover" falls to the default case.
            case "land rover":
                return R.drawable.landrover;
            case "toyota":
                return R.drawable.toyota;
            case "peugeot":
                return R.drawable.peugeot;
            // Only the exact name "mercedes" matches; "Mercedes-Benz" lowercases to
            // "mercedes-benz" and returns 0.
            case "mercedes":
                return R.drawable.mercedes_benz;
            case "cadillac":
                return R.drawable.cadillac;
            case "bmw":
                return R.drawable.bmw;
            case "byd":
                return R.drawable.logo_byd;
            case "faw":
                return R.drawable.logo_faw;
            case "gac":
                return R.drawable.gac;
            case "jac":
                return R.drawable.logo_jac;
            case "kia":
                return R.drawable.kia;
            case "audi":
                return R.drawable.audi;
            case "ford":
                return R.drawable.ford;
            case "lada":
                return R.drawable.lada;
            case "mini":
                return R.drawable.mini;
            case "opel":
                return R.drawable.opel;
            case "chery":
                return R.drawable.chery;
            case "exeed":
                return R.drawable.exeed_logo;
            case "geely":
                return R.drawable.logo_geely;
            case "haval":
                return R.drawable.haval;
            case "lexus":
                return R.drawable.lexus;
            case "mazda":
                return R.drawable.mazda;
            case "omoda":
                return R.drawable.logo_omoda;
            case "skoda":
                return R.drawable.skoda;
            case "volvo":
                return R.drawable.volvo;
            // As with land rover, "Great Wall" must contain a single space between the words to
            // match.
            case "great wall":
                return R.drawable.great_wall;
            case "changan":
                return R.drawable.changan;
            case "chevrolet":
                return R.drawable.chevrolet;
            case "renault":
                return R.drawable.renault;
            case "hyundai":
                return R.drawable.hyundai;
            case "mitsubishi":
                return R.drawable.mitsubishi;
            // 0 is never a valid resource id, so callers must check for it before using the result
            // as a drawable.
            default:
                return 0;
        }
    }
}
