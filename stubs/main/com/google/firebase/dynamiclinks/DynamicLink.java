/*
 * Stand-in for firebase-dynamic-links' DynamicLink (Firebase's servers can't be had here): long
 * links are built as Firebase builds them (prefix/?link=...&apn=...); short links are made locally
 * and remembered by FirebaseDynamicLinks, which resolves them again when they open the app.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DynamicLink {

    private final Uri uri;

    DynamicLink(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public static class AndroidParameters {
        final String packageName;

        AndroidParameters(String packageName) {
            this.packageName = packageName;
        }

        public static class Builder {
            private final String packageName;

            /** For this app's own package. */
            public Builder() {
                String name = null;
                try {
                    // If the reflection fails, the name stays null and buildDynamicLink leaves out
                    // apn. The real builder takes the package from the app's own context.
                    name = (String) Class.forName("android.app.ActivityThread").getMethod("currentPackageName").invoke(null);
                } catch (ReflectiveOperationException ignored) {
                }
                packageName = name;
            }

            public AndroidParameters build() {
                return new AndroidParameters(packageName);
            }
        }
    }

    public static class Builder {
        private Uri link, longLink;
        private String domainUriPrefix;
        private AndroidParameters androidParameters;

        Builder() {
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String prefix) {
            domainUriPrefix = prefix.contains("://") ? prefix : "https://" + prefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters parameters) {
            androidParameters = parameters;
            return this;
        }

        public Builder setLongLink(Uri longLink) {
            this.longLink = longLink;
            return this;
        }

        public DynamicLink buildDynamicLink() {
            if (longLink != null) {
                return new DynamicLink(longLink);
            }
            Uri.Builder builder = Uri.parse(domainUriPrefix + "/").buildUpon().appendQueryParameter("link", link.toString());
            if (androidParameters != null && androidParameters.packageName != null) {
                builder.appendQueryParameter("apn", androidParameters.packageName);
            }
            return new DynamicLink(builder.build());
        }

        public Task<ShortDynamicLink> buildShortDynamicLink() {
            Uri full = buildDynamicLink().getUri();
            // The link is shortened locally with no server call, and the task is already complete;
            // the real builder asks Firebase's servers.
            Uri shortLink = FirebaseDynamicLinks.getInstance().shorten(full);
            Uri preview = shortLink.buildUpon().appendQueryParameter("d", "1").build();
            return Tasks.forResult(new ShortDynamicLink() {
                @Override
                public Uri getShortLink() {
                    return shortLink;
                }

                @Override
                public Uri getPreviewLink() {
                    return preview;
                }
            });
        }
    }
}
