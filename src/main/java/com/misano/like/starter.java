package com.misano.like;

/**
 * The starter module. It declares nothing, and nothing calls into it.
 */
public class starter {
}
