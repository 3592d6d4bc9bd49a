/*
 * A mutable holder pairing a display name and a language id with two int image values, one for the
 * normal state and one for the selected state. It has no logic beyond storing and returning what
 * it is given.
 */
package com.welneVio.welnevio.models;

public class ChooseLanguageModel {

    /**
     * These fields have no access modifier, so code in the same package can read and write them
     * directly without the getters and setters.
     */
    String name_type;
    String language_id;
    /**
     * The two image values are independent; setting one never changes the other.
     */
    int image,image_selected;

    public ChooseLanguageModel(String name_type, String language_id, int image, int image_selected) {
        this.name_type = name_type;
        this.language_id = language_id;
        this.image = image;
        this.image_selected = image_selected;
    }

    public int getImage() {
        return image;
    }

    public int getImage_selected() {
        return image_selected;
    }

    public String getLanguage_id() {
        return language_id;
    }

    public String getName_type() {
        return name_type;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setImage_selected(int image_selected) {
        this.image_selected = image_selected;
    }

    public void setLanguage_id(String language_id) {
        this.language_id = language_id;
    }

    public void setName_type(String name_type) {
        this.name_type = name_type;
    }
}
