package com.zalrolin.extensions.asvs.model;

/**
 * Whether a requirement is required at one verification level.
 */
public class Level {
    private final boolean required;

    public Level(boolean required) {
        this.required = required;
    }

    public boolean isRequired() {
        return required;
    }
}
