/*
 * Stand-in for Realm's io.realm.annotations.Required: marks a field that may not hold null. For a
 * model with a generated proxy the rule lives in the proxy's schema (a required column).
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Required {
}
