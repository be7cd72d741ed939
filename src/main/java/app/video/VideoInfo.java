/*
 * Serializable holder for one video's links, metadata, error text and private flag, printed as
 * JSON by toString.
 */
package app.video;

import com.google.gson.Gson;

import java.io.Serializable;

public class VideoInfo implements Serializable {
	public String hdUrl;
	public String sdUrl;
	public String sourceUrl;
	public String errorMessage;
	public String author;
	public String title;
	public String extension;
	public String fileName;
	public String duration;

	public boolean privateVideo;

	/**
	 * The HD link is used only when it is longer than 10 characters. For example, hdUrl "abc" with
	 * a 40-character sdUrl returns sdUrl, and two links that are both too short return null.
	 */
	public String getDownloadUrl() {
		if (this.hdUrl == null || hdUrl.length() <= 10) {
			if (sdUrl != null && sdUrl.length() > 10)
				return this.sdUrl;
			return null;
		} else {
			return this.hdUrl;
		}
	}


	public boolean isPrivateVideo() {
		return privateVideo;
	}


	public void setVideoId(String videoId) {

	}

	@Override
	public String toString() {
		return new Gson().toJson(this);
	}

	public void setHdSize(String hdSize) {

	}

}
