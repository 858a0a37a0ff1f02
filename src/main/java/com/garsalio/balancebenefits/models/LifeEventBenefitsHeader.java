package com.garsalio.balancebenefits.models;

/**
 * A section header row in the life event benefits list.
 */
public class LifeEventBenefitsHeader {

    private String title;

    private String subtitle;

    public LifeEventBenefitsHeader(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
