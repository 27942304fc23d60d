// Stand-in for android.support.v4.media.MediaDescriptionCompat (AndroidX media): title, subtitle, description of a queue item.
package android.support.v4.media;

import android.media.MediaDescription;

public final class MediaDescriptionCompat {
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence description;

    MediaDescriptionCompat(CharSequence title, CharSequence subtitle, CharSequence description) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
    }

    /**
     * Builds a new platform description on each call and carries only title, subtitle and
     * description; the AndroidX class also carries media ID, icons, extras and media URI.
     */
    public MediaDescription getMediaDescription() {
        return new MediaDescription.Builder().setTitle(title).setSubtitle(subtitle).setDescription(description).build();
    }

    public static final class Builder {
        private CharSequence title;
        private CharSequence subtitle;
        private CharSequence description;

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setSubtitle(CharSequence subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setDescription(CharSequence description) {
            this.description = description;
            return this;
        }

        public MediaDescriptionCompat build() {
            return new MediaDescriptionCompat(title, subtitle, description);
        }
    }
}
