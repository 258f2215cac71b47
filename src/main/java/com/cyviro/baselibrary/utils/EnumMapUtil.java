/*
 * Keeps a global two-way registry between enum constants and arbitrary values, grouped per enum
 * class. put fills both directions. getEnum looks up a constant by value and getValue looks up a
 * value by constant, each returning null when the class or entry was never registered.
 */
package com.cyviro.baselibrary.utils;

import java.util.HashMap;

public class EnumMapUtil {
    private static class ValueInstanceMaps {
        final HashMap<Object, Enum> value2instance = new HashMap<>();
        final HashMap<Enum, Object> instance2value = new HashMap<>();
    }

    /**
     * Keyed by getDeclaringClass, so constants with their own bodies still share their enum's
     * maps.
     */
    private static final HashMap<Class, ValueInstanceMaps> allEnumClass = new HashMap<>();

    public static <T_enum extends Enum<T_enum>, T_value> T_enum getEnum(final Class<T_enum> enumType, final T_value valueToFindInstanceBy) {
        // Lookup uses equals and hashCode, so a value registered as Integer 1 is not found with
        // Long 1L.
        final ValueInstanceMaps valueInstanceMaps = allEnumClass.get(enumType);
        if (valueInstanceMaps == null) return null;
        //noinspection unchecked
        return (T_enum) valueInstanceMaps.value2instance.get(valueToFindInstanceBy);
    }

    public static <T_enum extends Enum<T_enum>, T_value> T_enum getEnum(final T_value valueToFindInstanceBy, T_enum defOut) {
        //noinspection unchecked
        try {
            // defOut supplies the enum class and must not be null. An unmatched value yields
            // defOut.
            final T_enum found = getEnum(defOut.getDeclaringClass(), valueToFindInstanceBy);
            return found != null ? found : defOut;
        } catch (ClassCastException e) {
            return defOut;
        }

    }

    @SuppressWarnings("unchecked")
    public static <T> T getValue(final Enum enum_t) {
        final Class enumType = enum_t.getDeclaringClass();
        final ValueInstanceMaps valueInstanceMaps = allEnumClass.get(enumType);
        if (valueInstanceMaps == null) return null;
        return (T) valueInstanceMaps.instance2value.get(enum_t);
    }

    public static void put(final Enum enumIns, final Object sValue) {
        final Class enumType = enumIns.getDeclaringClass();
        ValueInstanceMaps valueInstanceMaps = allEnumClass.get(enumType);
        if (valueInstanceMaps == null) {
            valueInstanceMaps = new ValueInstanceMaps();
            allEnumClass.put(enumType, valueInstanceMaps);
        }
        // A value already mapped to any constant of this enum, or a constant already given a
        // value, makes put throw AssertionError. The value map is written before the second check.
        Object  found =valueInstanceMaps.value2instance.put(sValue, enumIns);
        if (found!=null) throw new AssertionError("duplicated value!");

        found =valueInstanceMaps.instance2value.put(enumIns, sValue);
        if (found!=null) throw new AssertionError("duplicated instance!");
    }
}
