package com.cysalor.engage.modules.question.questionbuilding

/**
 * HtmlPage - used to build html page of questions
 *
 */
class HtmlPage private constructor() {

	/**
	 * the html string
	 */
	private val mHtmlPageString = StringBuilder()

	/**
	 * start html string
	 * @return html page
	 */
	fun startHtml(): HtmlPage {
		// Each start call must be paired with its end call in reverse order; the builder itself
		// never checks nesting.
		mHtmlPageString.append("<html>")
		return this
	}

	/**
	 * end html string
	 * @return html page
	 */
	fun endHtml(): HtmlPage {
		mHtmlPageString.append("</html>")
		return this
	}

	/**
	 * start body string
	 * @return html page
	 */
	fun startBody(): HtmlPage {
		// The onload handler calls QuestionPageListener.onPageLoaded by its name constant, so
		// renaming that constant changes the object the page script looks for.
		mHtmlPageString.append(
				"<body onload=\"" + QuestionPageListener.name + ".onPageLoaded();" +
						"addImagesOnErrorAction()\">"
		)
		return this
	}

	/**
	 * start body string
	 * @return html page
	 */
	fun startBodyWithActions(): HtmlPage {
		// Same as startBody, but it also runs checkListLimit and addSelectedQuestions on load. The
		// session page needs this variant.
		mHtmlPageString.append(
				"<body onload=\"" + QuestionPageListener.name + ".onPageLoaded();" +
						"checkListLimit();addSelectedQuestions();addImagesOnErrorAction();\">"
		)
		return this
	}

	/**
	 * end body string
	 * @return html page
	 */
	fun endBody(): HtmlPage {
		mHtmlPageString.append("</body>")
		return this
	}

	/**
	 * add head with meta tags, jquery-ui css and app css
	 * @return html page
	 */
	fun addHead(): HtmlPage {
		mHtmlPageString.append("<head>")
		mHtmlPageString.append("<meta charset=\"UTF-8\">")
		mHtmlPageString.append(
				"<meta name=\"viewport\" " +
						"content=\"width=device-width, initial-scale=1.0, user-scalable=yes\">"
		)
		// The jquery-ui stylesheet comes before the app stylesheet, so app rules override
		// jquery-ui rules that have equal specificity.
		mHtmlPageString.append(
				"<link rel=\"stylesheet\" type=\"text/css\" " +
						"href=\"file:///android_asset/content/lib/jquery-ui.min.css\"/>"
		)
		mHtmlPageString.append(
				"<link rel=\"stylesheet\" type=\"text/css\" " +
						"href=\"" +
						"file:///android_asset/content/css/app-min.css" +
						"\"/>"
		)
		mHtmlPageString.append("</head>")
		return this
	}

	/**
	 * start question html page
	 * @return html page
	 */
	fun startQuestionPage(): HtmlPage {
		// This opens two divs. endQuestionPage closes exactly two, so changing one means changing
		// the other.
		mHtmlPageString.append("<div class=\"lesson-questions\">")
		mHtmlPageString.append("<div class=\"instances\" id=\"questionList\">")
		return this
	}

	/**
	 * end question html page
	 * @return html page
	 */
	fun endQuestionPage(): HtmlPage {
		mHtmlPageString.append("</div>")
		mHtmlPageString.append("</div>")
		return this
	}

	/**
	 * start practice question html page
	 * @return html page
	 */
	fun startPracticeQuestionPage(): HtmlPage {
		mHtmlPageString.append("<div class=\"instances\">")
		return this
	}

	/**
	 * end practice question html page
	 * @return html page
	 */
	fun endPracticeQuestionPage(): HtmlPage {
		mHtmlPageString.append("</div>")
		return this
	}

	/**
	 * add questions to html builder
	 * @param question the questions html
	 * @return html page
	 */
	fun addQuestions(question: String): HtmlPage {
		mHtmlPageString.append(question)
		return this
	}

	/**
	 * add javascript script to html builder
	 * @return html page
	 */
	fun addJS(): HtmlPage {
		// The scripts load in dependency order: jquery before jquery-ui, and both libraries before
		// the page script. It is appended inside the body after the questions, so the markup
		// exists when the scripts run.
		mHtmlPageString.append(
				"<script src=\"file:///android_asset/content/lib/jquery.min.js\"></script>" +
						"<script src=\"file:///android_asset" +
						"/content/lib/jquery-ui.min.js\"></script>" +
						"<script src=\"file:///android_asset" +
						"/content/lib/Rx.js\"></script>" +
						"<script " +
						"src=\"file:///android_asset" +
						"/content/js/runtime-change-script.js\" type=\"text/javascript\"></script>"
		)
		return this
	}

	/**
	 * build HTML Page
	 * @return string of HTML page
	 */
	fun build(): String {
		// Clears the buffer after taking the string, so a second build returns an empty string
		// unless new content is appended.
		val htmlPage = mHtmlPageString.toString()
		mHtmlPageString.setLength(0)
		return htmlPage
	}

	companion object {

		private var mQuestion: String? = null

		/**
		 * @return htmlBuilder
		 */
		fun with(question: String): HtmlPage {
			// This value is stored in companion state shared by all instances and is never added
			// to the returned page.
			this.mQuestion = question
			return HtmlPage()
		}

		/**
		 * @return htmlBuilder
		 */
		fun builder(): HtmlPage {
			return HtmlPage()
		}
	}

}
