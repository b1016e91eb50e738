package com.rallemex.shoppingguide.testing;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** What a screen's class still holds in its static fields. */
public final class Statics {
    private Statics() {
    }

    /** The names of type's static, non-final object fields (texts aside) that hold something. */
    public static List<String> held(Class<?> type) throws IllegalAccessException {
        List<String> held = new ArrayList<>();
        // Only fields declared by type itself are seen; inherited statics are not.
        for (Field field : type.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            // Primitives can never be null, and finals and Strings count as constants, so only
            // fields that can still hold an object are listed.
            if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers) && !field.getType().isPrimitive()
                    && field.getType() != String.class) {
                field.setAccessible(true);
                if (field.get(null) != null) {
                    held.add(field.getName());
                }
            }
        }
        return held;
    }
}
