/*
 * A plain Serializable holder for an article's title, description and image string. It is filled
 * either through the three-argument constructor or through the no-argument constructor followed by
 * the setters, and it carries no Gson annotations.
 */
package com.welneVio.welnevio.Pojo;

import java.io.Serializable;

public class NewArticlemodel implements Serializable {



    /**
     * These are package-private, so code in the same package can read and write them directly
     * without the setters.
     */
    String Title;
    String Description;
    String ImageOriginal;

    public NewArticlemodel() {
    }

    public String getDescription() {
        return Description;
    }

    public String getImageOriginal() {
        return ImageOriginal;
    }

    public String getTitle() {
        return Title;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setImageOriginal(String imageOriginal) {
        ImageOriginal = imageOriginal;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public NewArticlemodel(String title, String description, String imageOriginal) {
        Title = title;
        Description = description;
        ImageOriginal = imageOriginal;
    }
}
