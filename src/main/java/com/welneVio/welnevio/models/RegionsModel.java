package com.welneVio.welnevio.models;

/**
 * The decrypted regions reply: success, and data, each entry a region, in the shape of the districts reply.
 */
public class RegionsModel extends DistricsModel {
}
