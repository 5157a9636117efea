// Stand-in for MaterialStyledDialogs' com.github.javiersantos.materialstyleddialogs.enums.Style: the
// dialog's layout; HEADER_WITH_TITLE puts the title inside the coloured header.
package com.github.javiersantos.materialstyleddialogs.enums;

public enum Style {
    HEADER_WITH_TITLE
}
