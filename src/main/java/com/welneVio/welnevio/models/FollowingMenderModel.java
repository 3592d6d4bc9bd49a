package com.welneVio.welnevio.models;

/**
 * Reply of get_follow_list: the writers the user follows (the same rows as follow_more's).
 */
public class FollowingMenderModel extends FollowersProfileModel {
}
