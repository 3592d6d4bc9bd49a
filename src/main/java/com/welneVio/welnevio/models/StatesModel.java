package com.welneVio.welnevio.models;

/**
 * The decrypted get_states reply: success, and data, each entry a state (id -1: all states), in the shape of the districts reply.
 */
public class StatesModel extends DistricsModel {
}
