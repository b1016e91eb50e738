package com.lordatix.lib_base.entity;

/** Stored state of the new-user intro: the version it should show for and the one it showed for. */
public class NewIntroControlBean {
    /**
     * Saved as JSON by IntroUtil; both versions are null in the empty state returned when nothing
     * is saved.
     */
    private String shouldShowVersion;
    private String showedVersion;

    public String getShouldShowVersion() {
        return shouldShowVersion;
    }

    public void setShouldShowVersion(String shouldShowVersion) {
        this.shouldShowVersion = shouldShowVersion;
    }

    public String getShowedVersion() {
        return showedVersion;
    }

    public void setShowedVersion(String showedVersion) {
        this.showedVersion = showedVersion;
    }
}
