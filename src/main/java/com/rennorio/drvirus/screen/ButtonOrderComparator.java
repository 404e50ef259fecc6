package com.rennorio.drvirus.screen;

import java.util.Comparator;

// Orders actors by the number stored as their user object.
class ButtonOrderComparator implements Comparator<c.a.a.g.a.b_2> {
    final ScoresScreen screen;

    ButtonOrderComparator(ScoresScreen screen) {
        this.screen = screen;
    }

    @Override
    public int compare(c.a.a.g.a.b_2 o1, c.a.a.g.a.b_2 o2) {
        // B() text is parsed as an int. A non-numeric value throws NumberFormatException, and a
        // null one throws NullPointerException.
        return Integer.compare(Integer.valueOf(o1.B().toString()).intValue(), Integer.valueOf(o2.B().toString()).intValue());
    }
}
