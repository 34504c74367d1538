package com.zenritix.module;

public enum Category {
    COMBAT,
    VISUAL,
    PERFORMANCE
}
